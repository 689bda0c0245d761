// Stand-in for Minecraft 1.16's World, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1936, class_1922 {
    public boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();

    @Override
    public class_1937 method_8410() {
        return this;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343) {
            blockEntities.put(pos, ((class_2343) state.method_26204()).method_10123(this));
        }
        return true;
    }

    /**
     * The drop flag is ignored and nothing drops; the game drops the block's items when the flag
     * is true.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public <T extends class_1297> List<T> method_8390(Class<? extends T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // Only the entity's position is tested, edges included; the game tests its bounding
            // box.
            if (type.isInstance(entity)
                    && entity.method_23317() >= box.from.method_10263() && entity.method_23317() <= box.to.method_10263()
                    && entity.method_23318() >= box.from.method_10264() && entity.method_23318() <= box.to.method_10264()
                    && entity.method_23321() >= box.from.method_10260() && entity.method_23321() <= box.to.method_10260()
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public boolean method_8477(class_2338 pos) {
        return pos.method_10264() >= 0 && pos.method_10264() < 256;
    }
}
