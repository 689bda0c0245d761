// Stand-in for Fabric API's PacketContext, not the real thing.
package net.fabricmc.fabric.api.network;

import java.util.concurrent.Executor;
import net.minecraft.class_1657;

public interface PacketContext {
    class_1657 getPlayer();

    Executor getTaskQueue();
}
