// Stand-in for Minecraft 1.16's Box, not the real game.
package net.minecraft;

public class class_238 {
    final class_2338 from, to;

    /**
     * Keeps both corners as given, with none of the game's double bounds or queries.
     */
    public class_238(class_2338 from, class_2338 to) {
        this.from = from;
        this.to = to;
    }
}
