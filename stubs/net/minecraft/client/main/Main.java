// Stand-in for Minecraft's client main, with Cobblemon's part: renders one frame of the battle move selection.
package net.minecraft.client.main;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.moves.categories.DamageCategory;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.api.types.ElementalTypes;
import com.cobblemon.mod.common.battles.MoveTarget;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.battle.ClientBattle;
import com.cobblemon.mod.common.client.battle.ClientBattleActor;
import com.cobblemon.mod.common.client.battle.ClientBattlePokemon;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_332;

/**
 * Options: --move NAME TYPE CATEGORY POWER ACCURACY TARGET DESCRIPTION (once per move), --opponent TYPE[/TYPE]
 * (no battle without it), --hover N (the Nth tile, 1 by default) or --mouse X Y.
 */
public class Main {
    // 1920x1080 at GUI scale 4.
    static final int WIDTH = 480;
    static final int HEIGHT = 270;

    /**
     * Unlike Minecraft's client entry point, which launches the game, this builds one battle move
     * selection from the options, renders a single frame into the recording context, prints it and
     * returns.
     */
    public static void main(String[] args) {
        ElementalTypes types = ElementalTypes.INSTANCE;
        List<MoveTemplate> moves = new ArrayList<>();
        ClientBattle battle = null;
        int hovered = 1;
        int[] mouse = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--move" -> moves.add(new MoveTemplate(args[++i], types.getOrException(args[++i]),
                        new DamageCategory(args[++i]), Double.parseDouble(args[++i]), Double.parseDouble(args[++i]),
                        MoveTarget.valueOf(args[++i]), args[++i]));
                case "--opponent" -> {
                    String[] names = args[++i].split("/");
                    PokemonProperties properties = new PokemonProperties(types.getOrException(names[0]),
                            names.length > 1 ? types.getOrException(names[1]) : null);
                    battle = new ClientBattle(List.of(new ClientBattleActor(List.of(new ClientBattlePokemon(properties)))));
                }
                case "--hover" -> hovered = Integer.parseInt(args[++i]);
                case "--mouse" -> mouse = new int[] {Integer.parseInt(args[++i]), Integer.parseInt(args[++i])};
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        CobblemonClient.INSTANCE.setBattle(battle);
        BattleMoveSelection selection = new BattleMoveSelection(moves, HEIGHT);
        if (mouse == null) {
            BattleMoveSelection.MoveTile tile = selection.tiles.get(hovered - 1);
            mouse = new int[] {tile.x + BattleMoveSelection.TILE_WIDTH / 2, tile.y + BattleMoveSelection.TILE_HEIGHT / 2};
        }
        System.out.println("frame " + WIDTH + "x" + HEIGHT + " mouse " + mouse[0] + " " + mouse[1]);
        class_332 context = new class_332(WIDTH, HEIGHT);
        selection.render(context, mouse[0], mouse[1], 0);
        context.print(System.out);
    }
}
