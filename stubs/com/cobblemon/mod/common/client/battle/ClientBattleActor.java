// Stand-in for Cobblemon's ClientBattleActor: a trainer or wild Pokemon in a battle, with its active slots.
package com.cobblemon.mod.common.client.battle;

import java.util.List;

public class ClientBattleActor {
    private final List<ActivePokemon> activePokemon;

    public ClientBattleActor(List<ClientBattlePokemon> active) {
        activePokemon = active.stream().map(ActivePokemon::new).toList();
    }

    public List<ActivePokemon> getActivePokemon() {
        return activePokemon;
    }

    /** An active slot and the Pokemon in it. */
    public static class ActivePokemon {
        private final ClientBattlePokemon battlePokemon;

        ActivePokemon(ClientBattlePokemon battlePokemon) {
            this.battlePokemon = battlePokemon;
        }

        public ClientBattlePokemon getBattlePokemon() {
            return battlePokemon;
        }
    }
}
