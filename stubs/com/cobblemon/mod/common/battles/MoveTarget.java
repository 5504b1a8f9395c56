// Stand-in for Cobblemon's MoveTarget: whom a move is aimed at.
package com.cobblemon.mod.common.battles;

public enum MoveTarget {
    normal,
    self
}
