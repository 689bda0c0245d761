/*
 * Passes its settings unchanged to the base block and overrides nothing, so all of its behaviour
 * comes from the base class.
 */
package gd.rf.acro.tsr.blocks;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * The plate set above each trade station; it adds no behaviour of its own.
 */
public class BarrierTopPlateBlock extends class_2248 {
    public BarrierTopPlateBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
