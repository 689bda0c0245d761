/*
 * Implements the trade station block: placing it records the placer as owner and reserves the
 * space above with a barrier top plate, and using it runs the whole trade. Each use first rebuilds
 * the two floating display items, then, for the owner only, picks one action by what is held.
 * Sneaking without the wrench opens the TradeStationScreen on the client, holding the sold item
 * deposits stock, an empty hand collects payments, and the wrench dismantles the station. Any
 * player then buys by holding the price item while stock covers one trade, or reads the terms in
 * chat with an empty hand. Breaking clears the display items and the top plate.
 */
package gd.rf.acro.tsr.blocks;

import gd.rf.acro.tsr.TSR;
import gd.rf.acro.tsr.blockentities.TradeStationBlockEntity;
import gd.rf.acro.tsr.screens.TradeStationScreen;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2585;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class TradeStationBlock extends class_2248 implements class_2343 {

    public TradeStationBlock(class_4970.class_2251 settings) {
        super(settings);
    }
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        // The cast relies on method_10123 having created a TradeStationBlockEntity at this
        // position.
        TradeStationBlockEntity tradeStationBlockEntity = (TradeStationBlockEntity) world.method_8321(pos);
        // The owner is stored as method_5845's string, the same form that method_9534 and the
        // update packet handler compare against.
        tradeStationBlockEntity.setOwner(placer.method_5845());
        // A station needs air directly above for its barrier top plate; otherwise it is broken
        // straight away and a station item is dropped at pos.
        if(world.method_8320(pos.method_10084()).method_26215())
            world.method_8501(pos.method_10084(), TSR.BARRIER_TOP_PLATE_BLOCK.method_9564());
        else {
            world.method_22352(pos, true);
            method_9577(world, pos, new class_1799(TSR.TRADE_STATION_BLOCK));
        }

    }

    @Override
    public class_2586 method_10123(class_1922 world) {
        // Its constructor reads TSR.TRADE_STATION, so this works only after TSR has registered the
        // type.
        return new TradeStationBlockEntity();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Coordinates are in sixteenths of a block, so the box spans 1 to 14 on each axis.
        return class_2248.method_9541(1.0, 1.0, 1.0, 14.0, 14.0, 14.0);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos,
                              class_1657 player, class_1268 hand, class_3965 hit) {
        TradeStationBlockEntity entity = (TradeStationBlockEntity) world.method_8321(pos);
        // Refresh the floating display items above the station
        world
                .method_8390(class_1542.class, new class_238(pos, pos.method_10069(1, 2, 1)),
                        class_1297::method_5740).forEach(class_1297::method_5768);
        // This rebuild runs for every player and on both sides, before any ownership check; each
        // display stack holds one item looked up from the stored id.
        class_1542 sell = new class_1542(world,
                pos.method_10263()+0.8, pos.method_10264()+1,
                pos.method_10260()+0.5,
                new class_1799(class_2378.field_11142.method_10223(new class_2960(entity.getSelling()))));
        sell.method_18800(0,0,0);
        sell.method_5875(true);
        sell.method_6989();
        world.method_8649(sell);
        class_1542 buy = new class_1542(world,
                pos.method_10263()+0.2, pos.method_10264()+1,
                pos.method_10260()+0.5,
                new class_1799(class_2378.field_11142.method_10223(new class_2960(entity.getBuying()))));
        buy.method_18800(0,0,0);
        buy.method_5875(true);
        buy.method_6989();
        world.method_8649(buy);
        System.out.println(entity.getBuying());
        // Owner-only actions; other players skip straight to the trade section below.
        if(entity.getOwner().equals(player.method_5845())) {
            // Sneaking without the wrench opens the screen on the client only, then both sides
            // continue to the trade section.
            if(player.method_5715() && player.method_6047().method_7909() != TSR.WRENCH_ITEM) {
                if(world.field_9236) class_310.method_1551().method_1507(new TradeStationScreen(
                        new class_2585("ff"), pos));
            }else if(player.method_6047().method_7909() ==
                    (class_2378.field_11142.method_10223(new class_2960(entity.getSelling())))){
                entity.modifySellingStorage(player.method_6047().method_7947());
                player.method_6122(class_1268.field_5808, class_1799.field_8037);
                player.method_7353(new class_2585("stock: " + entity.getSellingStorage()), true);
            }else if(player.method_6047().method_7960()){
                while(entity.getBuyingStorage() > 0){
                    if (entity.getBuyingStorage()>= 64) {
                        class_1799 payment = new class_1799(class_2378.field_11142.method_10223(new class_2960(entity.getBuying())),64);
                        if(!player.method_7270(payment)) method_9577(world, pos, payment);
                        entity.modifyBuyingStorage(-64);
                    } else{
                        class_1799 payment = new class_1799(class_2378.field_11142.method_10223(new class_2960(entity.getBuying())),
                                entity.getBuyingStorage());
                        if(!player.method_7270(payment)) method_9577(world, pos, payment);
                        // Setting 0 rather than subtracting ends the loop after the partial stack.
                        entity.setBuyingStorage(0);
                    }
                }
                // Payments that landed in the hand must not pay for the owner's own goods below
                if(!player.method_6047().method_7960()) return class_1269.field_5812;
            } else if(player.method_6047().method_7909() == TSR.WRENCH_ITEM){
                while(entity.getSellingStorage() > 0){
                    if (entity.getSellingStorage()>= 64) {
                        class_2248.method_9577(world,pos,
                                new class_1799(
                                        class_2378.field_11142.method_10223(new class_2960(entity.getSelling())),
                                64));
                        entity.modifySellingStorage(-64);
                    } else{
                        class_2248.method_9577(world,pos,
                                new class_1799(class_2378.field_11142.method_10223(new class_2960(entity.getSelling())),
                                entity.getSellingStorage()));
                        entity.setSellingStorage(0);
                    }
                }
                while(entity.getBuyingStorage() > 0){
                    if (entity.getBuyingStorage()>= 64) {
                        class_2248.method_9577(world,pos,
                                new class_1799(
                                        class_2378.field_11142.method_10223(new class_2960(entity.getBuying())),
                                        64));
                        entity.modifyBuyingStorage(-64);
                    } else{
                        class_2248.method_9577(world,pos,
                                new class_1799(class_2378.field_11142.method_10223(new class_2960(entity.getBuying())),
                                        entity.getBuyingStorage()));
                        entity.setBuyingStorage(0);
                    }
                }
                world
                        .method_8390(class_1542.class,
                                new class_238(pos,
                                        pos.method_10069(1, 2, 1)),
                                class_1297::method_5740).forEach(class_1297::method_5768);
                // The block above is cleared only if it is still the barrier top plate; flag 3
                // notifies neighbours and clients.
                if(world.method_8320(pos.method_10084()).method_26204() == TSR.BARRIER_TOP_PLATE_BLOCK){
                    world.method_8652(pos.method_10084(), class_2246.field_10124.method_9564(), 3);
                }
                world.method_22352(pos, true);
                method_9577(world, pos, new class_1799(TSR.TRADE_STATION_BLOCK));
            }
        }
        // Trade section, reached by every player, the owner included, after the branches above.
        class_1792 toBuy = class_2378.field_11142.method_10223(new class_2960(entity.getBuying()));
        // No trade unless the main hand holds the wanted item and stock covers one trade; e.g.
        // sellingAmount 8 with stock 5 refuses. An empty hand then gets the terms in chat, sent
        // from the server only.
        if (player.method_6047().method_7909() != toBuy ||
                entity.getSellingStorage() < entity.getSellingAmount()){
            if (player.method_6047().method_7960() && !world.field_9236){
                player.method_7353(new class_2585("selling: " + entity.getSellingAmount()
                                + " " + entity.getSelling()), false);
                player.method_7353(new class_2585("(stock): " + entity.getSellingStorage()), false);
                player.method_7353(new class_2585("buying: " + entity.getBuyingAmount()
                                + " " + entity.getBuying()), false);
            }
        }
        else {
            // Count the price in the main inventory alone, where it is taken from
            int held = 0;
            for(class_1799 item : player.field_7514.field_7547) if(item.method_7909() == toBuy) held += item.method_7947();
            // E.g. a price of 10 with stacks of 6 and 7 gives held 13, enough to pay.
            if (held >= entity.getBuyingAmount()) {
                int remainder = entity.getBuyingAmount();
                // Take the price out of the main inventory, stack by stack
                for(class_1799 item : player.field_7514.field_7547){
                    if(item.method_7909() != toBuy){
                        continue;
                    }
                    // Continuing the example: the 6-stack is emptied, leaving remainder 4, then
                    // the 7-stack drops to 3 and the loop stops.
                    if(item.method_7947() >= remainder){
                        item.method_7934(remainder);
                        break;
                    } else{
                        remainder -= item.method_7947();
                        item.method_7934(item.method_7947());
                    }
                }
                // The price is credited to payments and one trade's goods leave stock; the goods
                // are then given, or dropped at pos if the player cannot take them.
                entity.modifyBuyingStorage(entity.getBuyingAmount());
                entity.modifySellingStorage(-entity.getSellingAmount());
                class_1799 goods = new class_1799(
                        class_2378.field_11142.method_10223(new class_2960(entity.getSelling())),entity.getSellingAmount());
                if(!player.method_7270(goods)) method_9577(world, pos, goods);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
        // When broken, the display items in the same box and the barrier top plate are removed
        // before the base handling runs.
        world.method_8410()
                .method_8390(class_1542.class,
                        new class_238(pos,
                        pos.method_10069(1, 2, 1)),
                        class_1297::method_5740).forEach(class_1297::method_5768);
        if(world.method_8320(pos.method_10084()).method_26204() == TSR.BARRIER_TOP_PLATE_BLOCK){
            world.method_8652(pos.method_10084(), class_2246.field_10124.method_9564(), 3);
        }
        super.method_9585(world, pos, state);
    }
}
