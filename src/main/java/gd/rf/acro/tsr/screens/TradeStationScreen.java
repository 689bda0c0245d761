/*
 * Client screen for choosing what a trade station at a given block position sells and buys, then
 * sending that choice to the server. Setup adds a search field, a 10x10 grid of slot buttons, two
 * toggles that pick which side a slot press sets, two count fields and a save button. Each render
 * reruns the search when its text changes, draws up to 100 results over the grid and shows both
 * chosen items. Slot presses index the shared results list, so buttons and drawn icons must walk
 * it in the same order. Save packs position, items and counts into a packet, sends it and closes
 * the screen.
 */
package gd.rf.acro.tsr.screens;

import gd.rf.acro.tsr.TSR;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class TradeStationScreen extends class_437 {
    /**
     * results is replaced wholesale by each search; lastSearch starts null, so the first render
     * always runs a search.
     */
    List<class_1792> results; class_342 search; String lastSearch;
    /**
     * 0 means slot presses set the sold item, 1 the bought item; the two toggle buttons switch it.
     */
    int selected=0;
    class_1792 selling,buying;
    class_2338 pos;
    class_342 sell, buy;

    public TradeStationScreen(class_2561 title, class_2338 pos) {
        super(title);
        // Both sides start as the item in field_8162 until a slot is pressed.
        selling = class_1802.field_8162;
        buying = class_1802.field_8162;
        results = new ArrayList<>();
        this.pos = pos;
    }

    @Override
    public void method_25426() {
        int offsetX = this.field_22789 / 2 -100;
        super.method_25426();
        this.search = method_25411(new class_342(this.field_22793, offsetX, 10, 100, 10, new class_2585("search")));
        int slot = 0;
        // 10x10 grid of item slots, each button bound to its result index
        for (int i = 0; i < 10; i++){
            for (int j = 0; j < 10; j++){
                int finalSlot = slot;
                // Slot index runs column by column, so column 2, row 3 gets index 23; the render
                // loop walks the same order, so icons line up with their buttons. The copy into
                // finalSlot gives each lambda its own fixed index.
                method_25411(new class_4185(offsetX +20*i, 20+20*j,20,20, new class_2585(""), press -> pressButton(finalSlot)));
                slot++;
            }
        }
        // Seeds the list with the first 100 registry entries by raw id; the first render's search
        // replaces it.
        for (int i = 0; i < 100; i++){
            results.add(class_2378.field_11142.method_10200(i));
        }
        method_25411(new class_4185(offsetX+220, 40, 40, 20, new class_2585("selling"), press -> selected = 0));
        this.sell = method_25411(new class_342(this.field_22793, offsetX+220, 60, 20, 20, new class_2585("search")));
        method_25411(new class_4185(offsetX+220, 80, 40, 20, new class_2585("buying"), press -> selected = 1));
        this.buy = method_25411(new class_342(this.field_22793, offsetX + 220, 100, 20, 20, new class_2585("search")));
        method_25411(new class_4185(offsetX+220,140,40,20, new class_2585("save"), press -> {
            this.toPacket();
            this.field_22787.method_1507(null);
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
        // Two pixels right and down of the button origins, so each icon sits inside its button.
        int offsetX = (this.field_22789 / 2)-98;
        int slot = 0;
        if(!(search.method_1882().equals(this.lastSearch))){
            this.trySearch();
            this.lastSearch = search.method_1882();
        }
        for (int i = 0; i < 10; i++){
            for (int j = 0; j < 10; j++){
                // Grid cells past the end of results are left blank.
                if (results.size() > slot) {
                    this.field_22788.method_4010(new class_1799(results.get(slot)),offsetX + 20*i, 22+20*j);
                    slot++;
                }
            }
        }
        this.field_22788.method_4010(new class_1799(selling), offsetX + 260, 40);
        this.field_22788.method_4010(new class_1799(buying), offsetX + 260, 80);
    }

    private void trySearch(){
        results = new ArrayList<>();
        class_2378.field_11142.forEach(item -> {
            // Keeps items whose method_7876 string contains the search text and that are not in
            // TSR.TRADE_EXCLUSION; empty text matches every non-excluded item.
            if(item.method_7876().contains(search.method_1882()) && (!TSR.TRADE_EXCLUSION.method_15141(item))){
                results.add(item);
            }
        });

    }

    private void pressButton(int id){
        // slots beyond the current results are empty
        if (id >= results.size()) {
            return;
        }
        if(this.selected==0){
            selling = results.get(id);
        }
        if (this.selected==1){
            buying = results.get(id);
        }
    }

    private void toPacket(){
        // Packet layout is position, sold stack, sold count, bought stack, bought count; the
        // receiver must read in this order.
        class_2540 passedData = new class_2540(Unpooled.buffer());
        passedData.method_10807(pos);
        passedData.method_10793(new class_1799(selling));
        // An empty count field sends 1.
        if(sell.method_1882().length() != 0) {
            passedData.writeInt(parseCount(sell.method_1882()));
        } else {
            passedData.writeInt(1);
        }
        passedData.method_10793(new class_1799(buying));
        if (buy.method_1882().length() != 0) {
            passedData.writeInt(parseCount(buy.method_1882()));
        } else {
            passedData.writeInt(1);
        }
        ClientSidePacketRegistry.INSTANCE.sendToServer(TSR.UPDATE_TRADE_STATION,passedData);
    }

    // non-numeric input falls back to the default count of 1
    private int parseCount(String text){
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
