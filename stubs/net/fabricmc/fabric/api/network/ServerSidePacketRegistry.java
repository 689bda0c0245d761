// Stand-in for Fabric API's ServerSidePacketRegistry, not the real thing: holds one consumer per packet id.
package net.fabricmc.fabric.api.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

public class ServerSidePacketRegistry {
    public static final ServerSidePacketRegistry INSTANCE = new ServerSidePacketRegistry();
    final Map<class_2960, PacketConsumer> consumers = new HashMap<>();

    public void register(class_2960 id, PacketConsumer consumer) {
        consumers.put(id, consumer);
    }
}
