// Stand-in for Cobblemon's BattleMoveSelection: the battle screen's move choice, a row of tiles along the bottom.
package com.cobblemon.mod.common.client.gui.battle.subscreen;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class BattleMoveSelection {
    public static final int TILE_WIDTH = 110;
    public static final int TILE_HEIGHT = 24;

    public final List<MoveTile> tiles = new ArrayList<>();

    public BattleMoveSelection(List<MoveTemplate> moves, int screenHeight) {
        for (int i = 0; i < moves.size(); i++) {
            tiles.add(new MoveTile(moves.get(i), 10 + i * (TILE_WIDTH + 7), screenHeight - TILE_HEIGHT - 10));
        }
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        tiles.forEach(tile -> tile.render(context, mouseX, mouseY, delta));
    }

    /** One move's tile. */
    public static class MoveTile {
        public MoveTemplate moveTemplate;
        public final int x;
        public final int y;

        MoveTile(MoveTemplate moveTemplate, int x, int y) {
            this.moveTemplate = moveTemplate;
            this.x = x;
            this.y = y;
        }

        public boolean isHovered(double mouseX, double mouseY) {
            return mouseX >= x && mouseX < x + TILE_WIDTH && mouseY >= y && mouseY < y + TILE_HEIGHT;
        }

        public void render(class_332 context, int mouseX, int mouseY, float delta) {
            context.method_25294(x, y, x + TILE_WIDTH, y + TILE_HEIGHT, 0xFF000000 | moveTemplate.getElementalType().getHue());
            context.method_51439(class_310.method_1551().field_1772, moveTemplate.getDisplayName(), x + 4, y + 8, 0xFFFFFF, true);
        }
    }
}
