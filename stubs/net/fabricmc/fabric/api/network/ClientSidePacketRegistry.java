// Stand-in for Fabric API's ClientSidePacketRegistry, not the real thing: hands the buffer to the
// consumer registered on the server side, sent by the client's player, on a queue that runs at once.
package net.fabricmc.fabric.api.network;

import java.util.concurrent.Executor;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class ClientSidePacketRegistry {
    public static final ClientSidePacketRegistry INSTANCE = new ClientSidePacketRegistry();

    public void sendToServer(class_2960 id, class_2540 buffer) {
        ServerSidePacketRegistry.INSTANCE.consumers.get(id).accept(new PacketContext() {
            public class_1657 getPlayer() {
                return class_310.method_1551().field_1724;
            }

            public Executor getTaskQueue() {
                // Tasks run at once on the caller's thread; the game's server queues them.
                return Runnable::run;
            }
        }, buffer);
    }
}
