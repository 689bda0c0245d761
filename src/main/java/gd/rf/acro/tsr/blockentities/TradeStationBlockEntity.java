/*
 * Holds one station's trade: the sold and wanted items as registry id strings, how many of each
 * make one trade, the deposited stock, the collected payments and the owner's id string. Every
 * setter calls method_5431 so the change is saved. method_11007 and method_11014 write and read
 * all seven values under the same keys.
 */
package gd.rf.acro.tsr.blockentities;

import gd.rf.acro.tsr.TSR;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class TradeStationBlockEntity extends class_2586 {
    /**
     * Registry id strings, parsed back into items with class_2960 wherever TradeStationBlock needs
     * the item.
     */
    private String selling;
    private String buying;
    private int sellingAmount;
    private int buyingAmount;
    /**
     * Running counts that may exceed one stack; TradeStationBlock pays them out 64 at a time.
     */
    private int sellingStorage;
    private int buyingStorage;
    private String owner;

    public TradeStationBlockEntity() {
        super(TSR.TRADE_STATION);
        // Replaced with the placer's id by TradeStationBlock.method_9567 as soon as the block is
        // placed.
        owner = "sample_user";
        selling = "minecraft:stone";
        buying = "minecraft:stone";
        sellingAmount = 0;
        buyingAmount = 0;
        sellingStorage = 0;
        buyingStorage = 0;
    }

    @Override
    public class_2487 method_11007(class_2487 tag){
        // The base data is written first, then this block's seven keys, which method_11014 must
        // read back by the same names.
        super.method_11007(tag);
        tag.method_10582("owner", this.owner);
        tag.method_10582("selling", this.selling);
        tag.method_10582("buying", this.buying);
        tag.method_10569("sellingAmount", this.sellingAmount);
        tag.method_10569("buyingAmount", this.buyingAmount);
        tag.method_10569("sellingStorage", this.sellingStorage);
        tag.method_10569("buyingStorage", this.buyingStorage);
        return tag;
    }

    @Override
    public void method_11014(class_2680 state, class_2487 tag){
        super.method_11014(state, tag);
        owner = tag.method_10558("owner");
        selling = tag.method_10558("selling");
        buying = tag.method_10558("buying");
        sellingAmount = tag.method_10550("sellingAmount");
        buyingAmount = tag.method_10550("buyingAmount");
        sellingStorage = tag.method_10550("sellingStorage");
        buyingStorage = tag.method_10550("buyingStorage");
    }

    public String getSelling() {
        return selling;
    }

    public String getBuying() {
        return buying;
    }

    public void setSelling(String selling) {
        this.selling = selling;
        method_5431();
    }

    public void setBuying(String buying) {
        this.buying = buying;
        method_5431();
    }

    public void setBuyingAmount(int buyingAmount) {
        this.buyingAmount = buyingAmount;
        method_5431();
    }

    public void setSellingAmount(int sellingAmount) {
        this.sellingAmount = sellingAmount;
        method_5431();
    }

    public int getBuyingStorage() {
        return buyingStorage;
    }

    public int getSellingStorage() {
        return sellingStorage;
    }

    public void setBuyingStorage(int buyingStorage) {
        this.buyingStorage = buyingStorage;
        method_5431();
    }

    public void setSellingStorage(int sellingStorage) {
        this.sellingStorage = sellingStorage;
        method_5431();
    }

    /**
     * Adds change through the setter, so a negative change withdraws and either way the entity is
     * marked changed; e.g. storage 50 with change -8 leaves 42.
     */
    public void modifySellingStorage(int change){
        this.setSellingStorage(this.getSellingStorage()+change);
    }

    public void modifyBuyingStorage(int change){
        this.setBuyingStorage(this.getBuyingStorage()+change);
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
        method_5431();
    }

    public int getBuyingAmount() {
        return buyingAmount;
    }

    public int getSellingAmount() {
        return sellingAmount;
    }
}
