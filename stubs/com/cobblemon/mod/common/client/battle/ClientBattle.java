// Stand-in for Cobblemon's ClientBattle: a battle as the client sees it; side 2 holds the opponents.
package com.cobblemon.mod.common.client.battle;

import java.util.List;

public class ClientBattle {
    private final Side side2;

    public ClientBattle(List<ClientBattleActor> opponents) {
        side2 = new Side(opponents);
    }

    public Side getSide2() {
        return side2;
    }

    /** One side of the battle and its actors. */
    public static class Side {
        private final List<ClientBattleActor> actors;

        Side(List<ClientBattleActor> actors) {
            this.actors = actors;
        }

        public List<ClientBattleActor> getActors() {
            return actors;
        }
    }
}
