/*
 * Adds a hover tooltip to each move tile on the battle move selection screen. When the mouse is
 * over a tile, it builds a list of text lines for the move: name, type, wrapped description,
 * power, accuracy and category. In a battle against at least one opposing actor, and for a move
 * not aimed at self, it also adds the opponent's types and the total effectiveness. drawTooltip
 * then paints a tinted box, renders the lines at fixed 10-pixel steps and overlays icons and
 * effectiveness bars. The line list is the contract between building and drawing: drawTooltip
 * finds the category slot by its "Category:" prefix and re-parses the "Opponent type:" line to
 * place bars on the blank lines after it, so editing those texts or blank lines moves or drops the
 * graphics.
 */
package com.milatia.cobblemon_move_inspector.mixin.client;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.moves.categories.DamageCategory;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.api.types.ElementalTypes;
import com.cobblemon.mod.common.battles.MoveTarget;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.battle.ClientBattle;
import com.cobblemon.mod.common.client.battle.ClientBattleActor;
import com.cobblemon.mod.common.client.battle.ClientBattlePokemon;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.milatia.cobblemon_move_inspector.client.MoveEffectivenessLookup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_5250;
import net.minecraft.class_5348;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BattleMoveSelection.MoveTile.class)
public abstract class BattleMoveSelectionGUIMixin {

    /**
     * Move shown by the tile this mixin is applied to; every line of text and every icon is
     * derived from it.
     */
    @Shadow public MoveTemplate moveTemplate;
    /**
     * Hover test supplied by the target tile; it gates all tooltip work, so nothing is built while
     * the cursor is elsewhere.
     */
    @Shadow public abstract boolean isHovered(double mouseX, double mouseY);

    /**
     * At most two decimals with trailing zeros dropped, so 0.25 prints as "0.25", 1.5 as "1.5" and
     * 2.0 as "2".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");
    private static final int TOOLTIP_WIDTH = 250;
    private static final int TOOLTIP_PADDING = 8;
    /**
     * Used both to estimate the box height and to step each rendered line, so the two stay in
     * agreement only while every line advances by exactly this amount.
     */
    private static final int LINE_HEIGHT = 10;
    private static final class_2960 TYPE_ICONS = new class_2960("cobblemon_move_inspector", "textures/gui/types.png");
    private static final int ICON_SIZE = 36;
    private static final int ICONS_PER_ROW = 18;
    /**
     * The type sheet is one row of 18 cells of 36 pixels, 648 by 36 in total; column index times
     * 36 gives a cell's left edge.
     */
    private static final int TEXTURE_WIDTH = ICON_SIZE * ICONS_PER_ROW;
    private static final int TEXTURE_HEIGHT = ICON_SIZE;
    private static final class_2960 CATEGORY_ICONS = new class_2960("cobblemon_move_inspector", "textures/gui/categories.png");
    private static final int CATEGORY_ICON_WIDTH = 24;
    private static final int CATEGORY_ICON_HEIGHT = 16;
    private static final int CATEGORY_TEXTURE_WIDTH = 24;
    /**
     * Three 16-pixel rows stacked vertically (physical, special, status), 48 pixels tall.
     */
    private static final int CATEGORY_TEXTURE_HEIGHT = CATEGORY_ICON_HEIGHT * 3;
    private static final float LOWER_EFFECTIVENESS_ALPHA = 0.5f;
    // Showing effectiveness text?
    private static final boolean SHOW_EFFECTIVENESS_TEXT = false;

    /**
     * Runs after the tile's own render body, so anything drawn here comes after the tile's
     * content.
     */
    @Inject(method = "render", at = @At("TAIL"))
    public void tooltipRenderMixin(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (isHovered(mouseX, mouseY)) {
            List<class_2561> tooltipInfo = new ArrayList<>();
            int screenWidth = context.method_51421();
            int screenHeight = context.method_51443();
            // The limits passed are 0 and screenWidth - 250, the box width.
            int tooltipX = class_3532.method_15340(mouseX, 0, screenWidth - TOOLTIP_WIDTH);
            int tooltipY = mouseY + 15;

            addMoveInfo(tooltipInfo);
            addEffectivenessInfo(tooltipInfo);

            // Height is 10 pixels per line plus 8 pixels of padding above and below; for example,
            // 20 lines give 216.
            int tooltipHeight = (tooltipInfo.size() * LINE_HEIGHT) + TOOLTIP_PADDING * 2;
            // If the box would pass the bottom of the screen, it moves above the cursor with a
            // 5-pixel gap. For example, with mouseY 400, height 216 and screen height 480, 415 +
            // 216 exceeds 480, so tooltipY becomes 400 - 216 - 5 = 179.
            if (tooltipY + tooltipHeight > screenHeight) {
                tooltipY = mouseY - tooltipHeight - 5;
            }

            // Lines are built in full first because the flip above depends on the final line
            // count.
            drawTooltip(context, tooltipX, tooltipY, tooltipHeight, tooltipInfo);
        }
    }

    private void addMoveInfo(List<class_2561> tooltipInfo) {
        class_2561 formattedName = moveTemplate.getDisplayName();
        // Title line, bold and coloured with the move type's hue.
        tooltipInfo.add(formattedName.method_27661().method_27694(style -> style.method_10982(true).method_36139(moveTemplate.getElementalType().getHue())));
        tooltipInfo.add(class_2561.method_43470(""));

        // Type on its own line
        tooltipInfo.add(class_2561.method_43470("Type: ")
                .method_27694(style -> style.method_10977(class_124.field_1068))
                .method_10852(moveTemplate.getElementalType().getDisplayName().method_27661()
                        .method_27694(style -> style.method_10982(true).method_36139(moveTemplate.getElementalType().getHue()))));
        tooltipInfo.add(class_2561.method_43470(""));

        // Description
        List<class_5348> description = class_310.method_1551().field_1772.method_27527().method_27495(moveTemplate.getDescription(), TOOLTIP_WIDTH - 2 * TOOLTIP_PADDING, class_2583.field_24360);
        for (class_5348 stringVisitable : description) {
            tooltipInfo.add(class_2561.method_43470(stringVisitable.getString())
                    .method_27694(style -> style.method_10977(class_124.field_1080)));
        }
        tooltipInfo.add(class_2561.method_43470(""));

        // Move power
        if (moveTemplate.getPower() > 0) {
            // The cast drops any fraction, and the power colour bands below are chosen from this
            // whole number.
            int power = (int) moveTemplate.getPower();
            tooltipInfo.add(class_2561.method_43470("Power: ")
                    .method_10852(class_2561.method_43470(String.valueOf(power))
                            .method_10862(getPowerStyle(power))));
            tooltipInfo.add(class_2561.method_43470(""));
        }

        // Accuracy
        if (moveTemplate.getAccuracy() > 0) {
            // Only accuracies above zero reach here, so a value of 0 or below adds no accuracy
            // line at all.
            int accuracy = (int) moveTemplate.getAccuracy();
            tooltipInfo.add(class_2561.method_43470("Accuracy: ")
                    .method_10852(class_2561.method_43470(accuracy + "%")
                            .method_10862(getAccuracyStyle(accuracy))));
            tooltipInfo.add(class_2561.method_43470(""));
        }

        // Category
        tooltipInfo.add(class_2561.method_43470("Category: ")
                .method_10852(class_2561.method_43470("      "))); // Space for the icon
    }

    private void addEffectivenessInfo(List<class_2561> tooltipInfo) {
        ClientBattle battle = CobblemonClient.INSTANCE.getBattle();
        // Effectiveness lines exist only while a client battle is active, the opposing side has an
        // actor, and the move's target is not self.
        if (battle != null) {
            List<ClientBattleActor> enemies = battle.getSide2().getActors();
            if (!enemies.isEmpty() && moveTemplate.getTarget() != MoveTarget.self) {
                // Only the first active Pokémon of the first opposing actor is considered; in
                // multi-opponent battles the others are ignored.
                ClientBattlePokemon opponent = enemies.get(0).getActivePokemon().get(0).getBattlePokemon();
                // A Pokémon is built from the battle entry's properties so its primary and
                // secondary types can be read.
                Pokemon opponentPokemon = opponent.getProperties().create();
                ElementalType opponentFirstType = opponentPokemon.getPrimaryType();
                ElementalType opponentSecondType = opponentPokemon.getSecondaryType();

                tooltipInfo.add(class_2561.method_43470(""));
                tooltipInfo.add(class_2561.method_43470("Effectiveness against opponent:")
                        .method_27694(style -> style.method_30938(true)));
                tooltipInfo.add(class_2561.method_43470(""));

                // drawTooltip re-parses this exact text ("Opponent type: " followed by one or two
                // names joined by " / ") to recover the types for the bars.
                class_5250 opponentTypeText = class_2561.method_43470("Opponent type: ")
                        .method_10852(getTypeText(opponentFirstType));
                if (opponentSecondType != null) {
                    opponentTypeText.method_10852(
                                    class_2561.method_43470(" / ").method_27694(style -> style.method_10977(class_124.field_1080)))
                            .method_10852(getTypeText(opponentSecondType));
                }
                tooltipInfo.add(opponentTypeText);

                // drawTooltip places the first type's bar on this blank line.
                tooltipInfo.add(class_2561.method_43470(""));

                // With a second type, this extra blank line is where the second bar lands.
                if (opponentSecondType != null) {
                    tooltipInfo.add(class_2561.method_43470(""));
                }

                // Calculate total effectiveness against both types
                float effectiveness = MoveEffectivenessLookup.getModifier(moveTemplate, opponentFirstType, opponentSecondType);

                // Total effectiveness on its own line
                tooltipInfo.add(class_2561.method_43470(""));
                // The total uses both types together, while each bar in drawTooltip uses a single
                // type, so the total can differ from either bar.
                tooltipInfo.add(class_2561.method_43470("Total effectiveness: ")
                        .method_10852(class_2561.method_43470(DECIMAL_FORMAT.format(effectiveness) + "x")
                                .method_10862(getEffectivenessStyle(effectiveness, opponentFirstType))));
                tooltipInfo.add(class_2561.method_43470(""));
            }
        }
    }

    private void drawTooltip(class_332 context, int tooltipX, int tooltipY, int tooltipHeight, List<class_2561> tooltipInfo) {
        // The move type's hue is the background base; drawCustomBackground raises its alpha.
        int backgroundColor = moveTemplate.getElementalType().getHue();
        drawCustomBackground(context, tooltipX, tooltipY, TOOLTIP_WIDTH, tooltipHeight, backgroundColor);

        int currentY = tooltipY + TOOLTIP_PADDING;
        ElementalType firstType = null;
        ElementalType secondType = null;

        // firstType and secondType carry state between iterations: they are set on the "Opponent
        // type:" line and consumed by the next blank lines, one bar per blank line.
        for (int i = 0; i < tooltipInfo.size(); i++) {
            class_2561 line = tooltipInfo.get(i);
            context.method_51439(class_310.method_1551().field_1772, line,
                    tooltipX + TOOLTIP_PADDING, currentY,
                    0xFFFFFF, true);

            // Draw category icon
            if (line.getString().startsWith("Category:")) {
                // The icon's x offset is the pixel width of the label text, matching the six-space
                // gap left in addMoveInfo.
                int categoryTextWidth = class_310.method_1551().field_1772.method_1727("Category: ");
                drawCategoryIcon(context, tooltipX + TOOLTIP_PADDING + categoryTextWidth, currentY);
            }

            // Advancing before the bar check means a bar's y of currentY - 5 sits 5 pixels above
            // the top of the row after the blank line.
            currentY += LINE_HEIGHT;

            if (line.getString().startsWith("Opponent type:")) {
                // For "Opponent type: Fire / Water", the text after the colon trims to "Fire /
                // Water" and splits into "Fire " and " Water", and each part is trimmed again.
                String[] types = line.getString().split(":")[1].trim().split("/");
                firstType = getElementalTypeFromString(types[0].trim());
                if (types.length > 1) {
                    secondType = getElementalTypeFromString(types[1].trim());
                }
            }

            // Blank lines before the opponent line find both types null and draw nothing; this
            // includes the ones in the move section.
            if (line.getString().isEmpty() && firstType != null) {
                float typeEffectiveness = MoveEffectivenessLookup.getModifier(moveTemplate, firstType, null);
                drawEffectivenessBar(context, tooltipX + TOOLTIP_PADDING, currentY - 5, typeEffectiveness, firstType);
                firstType = null;
                if (secondType != null) {
                    // With two types, the first bar's row is followed by one extra row of spacing
                    // before the second bar's blank line is reached.
                    currentY += LINE_HEIGHT;
                }
            } else if (line.getString().isEmpty() && secondType != null) {
                float typeEffectiveness = MoveEffectivenessLookup.getModifier(moveTemplate, secondType, null);
                drawEffectivenessBar(context, tooltipX + TOOLTIP_PADDING, currentY - 5, typeEffectiveness, secondType);
                secondType = null;
            }
        }

        // The type icon goes last, so it sits on top of the background and text in the top-right
        // corner.
        drawTypeIcon(context, tooltipX, tooltipY);
    }

    private void drawCustomBackground(class_332 context, int x, int y, int width, int height, int backgroundColor) {
        // The unsigned shift reads the top byte as 0 to 255 without sign extension.
        int alphaBackground = (backgroundColor & 0xFF000000) >>> 24;
        // The alpha is raised to at least 180. For example, a hue of 0x00FF8800 becomes
        // 0xB4FF8800, while a hue that is already more opaque keeps its own alpha.
        int newAlphaBackground = Math.max(alphaBackground, 180);
        backgroundColor = (backgroundColor & 0x00FFFFFF) | (newAlphaBackground << 24);

        context.method_25294(x, y, x + width, y + height, backgroundColor);

        // The border is the background darkened to 70% with the same alpha; its four strips lie
        // one pixel outside the box on every side.
        int borderColor = darkenColor(backgroundColor, 0.7f);
        context.method_25294(x - 1, y - 1, x + width + 1, y, borderColor);
        context.method_25294(x - 1, y, x, y + height, borderColor);
        context.method_25294(x + width, y, x + width + 1, y + height + 1, borderColor);
        context.method_25294(x - 1, y + height, x + width + 1, y + height + 1, borderColor);

        int overlayColor = 0x70000000;
        // The semi-transparent black overlay comes after the base fill, so it darkens the tinted
        // box.
        context.method_25294(x, y, x + width, y + height, overlayColor);
    }

    /**
     * Alpha is kept and each colour channel is scaled and truncated. For example, 0xB4FF8800 at
     * 0.7 gives red 178, green 95 and blue 0, so 0xB4B25F00.
     */
    private int darkenColor(int color, float factor) {
        int a = (color >> 24) & 0xFF;
        int r = (int)(((color >> 16) & 0xFF) * factor);
        int g = (int)(((color >> 8) & 0xFF) * factor);
        int b = (int)((color & 0xFF) * factor);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private void drawEffectivenessBar(class_332 context, int x, int y, float effectiveness, ElementalType type) {
        int iconPadding = 4;
        int barWidth = 214 - iconPadding;
        int barHeight = 6;

        context.method_25294(x, y, x + barWidth, y + barHeight, 0xFF333333);

        // The fill is capped at 2x. With a 210-pixel bar, 1x fills 105 pixels, 0.5x fills 52 (52.5
        // truncated), and 4x fills the full 210.
        int fillWidth = (int) (barWidth * Math.min(effectiveness, 2) / 2);
        int fillColor = getEffectivenessColor(effectiveness, type);
        context.method_25294(x, y, x + fillWidth, y + barHeight, fillColor);

        int markerColor = 0x80FFFFFF;
        // The markers at 52, 105 and 157 pixels mark 0.5x, 1x and 1.5x on the 0 to 2x scale.
        drawMarker(context, x + barWidth / 4, y, barHeight, markerColor);
        drawMarker(context, x + barWidth / 2, y, barHeight, markerColor);
        drawMarker(context, x + 3 * barWidth / 4, y, barHeight, markerColor);

        int typeIndex = getTypeIndex(type);
        // An unknown type name gives -1, so no icon is drawn but the bar still is.
        if (typeIndex != -1) {
            // srcY stays 0 because the sheet has one row; the 36-pixel cell is scaled into a
            // 16-pixel square beside the bar.
            int srcX = (typeIndex % ICONS_PER_ROW) * ICON_SIZE;
            int srcY = 0;
            int iconX = x + barWidth + iconPadding;
            context.method_25293(TYPE_ICONS, iconX, y - 5, 16, 16,
                    srcX, srcY, ICON_SIZE, ICON_SIZE,
                    TEXTURE_WIDTH, TEXTURE_HEIGHT);
        }
    }

    private void drawMarker(class_332 context, int x, int y, int height, int color) {
        context.method_25294(x, y - 1, x + 1, y + height + 1, color);
    }

    private void drawTypeIcon(class_332 context, int tooltipX, int tooltipY) {
        int iconSize = ICON_SIZE / 2;
        // The 18-pixel icon is set flush with the right padding, at tooltipX + 224, and level with
        // the first line.
        int iconX = tooltipX + TOOLTIP_WIDTH - iconSize - TOOLTIP_PADDING;
        int iconY = tooltipY + TOOLTIP_PADDING;

        int typeIndex = getTypeIndex(moveTemplate.getElementalType());
        if (typeIndex != -1) {
            int srcX = (typeIndex % ICONS_PER_ROW) * ICON_SIZE;
            int srcY = 0;
            context.method_25293(TYPE_ICONS, iconX, iconY, iconSize, iconSize,
                    srcX, srcY, ICON_SIZE, ICON_SIZE,
                    TEXTURE_WIDTH, TEXTURE_HEIGHT);
        }
    }

    private void drawCategoryIcon(class_332 context, int x, int y) {
        int categoryIndex = getCategoryIndex(moveTemplate.getDamageCategory());
        int srcX = 0;
        // The row is picked by category index: 0 at y 0, 1 at y 16, 2 at y 32.
        int srcY = categoryIndex * CATEGORY_ICON_HEIGHT;

        int textHeight = class_310.method_1551().field_1772.field_2000;
        // The 16-pixel icon is centred on the text height; for a text height of 9, (9 - 16) / 2
        // truncates to -3, so the icon rises 3 pixels.
        int yOffset = (textHeight - CATEGORY_ICON_HEIGHT) / 2;

        context.method_25293(CATEGORY_ICONS, x, y + yOffset, CATEGORY_ICON_WIDTH, CATEGORY_ICON_HEIGHT,
                srcX, srcY, CATEGORY_TEXTURE_WIDTH, CATEGORY_ICON_HEIGHT,
                CATEGORY_TEXTURE_WIDTH, CATEGORY_TEXTURE_HEIGHT);
    }

    private int getCategoryIndex(DamageCategory category) {
        // Matching is done on the upper-cased name, so letter case in the category name does not
        // matter.
        String categoryName = category.getName().toUpperCase();
        return switch (categoryName) {
            case "PHYSICAL" -> 0;
            case "SPECIAL" -> 1;
            case "STATUS" -> 2;
            default -> 2; // Default to status if unknown
        };
    }

    private int getEffectivenessColor(float effectiveness, ElementalType type) {
        // Exactly zero (immune) gets opaque red; any other value uses the type's own hue.
        if (effectiveness == 0) return 0xFFFF0000;
        // With factor 0 every channel is unchanged, so this returns the hue with alpha forced to
        // fully opaque.
        return lightenColor(type.getHue(), 0);
    }

    private int lightenColor(int color, float factor) {
        // Each channel moves toward 255 by the given fraction; for example, 100 at 0.5 becomes 100
        // + 155 × 0.5 = 177.
        int r = Math.min(255, (int) (((color >> 16) & 0xFF) + (255 - ((color >> 16) & 0xFF)) * factor));
        int g = Math.min(255, (int) (((color >> 8) & 0xFF) + (255 - ((color >> 8) & 0xFF)) * factor));
        int b = Math.min(255, (int) ((color & 0xFF) + (255 - (color & 0xFF)) * factor));
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    private int getTypeIndex(ElementalType type) {
        // Columns follow the order of the type sheet; names are lower-cased first, and anything
        // else returns -1, which callers treat as "no icon".
        String typeName = type.getName().toLowerCase();
        return switch (typeName) {
            case "normal" -> 0;
            case "fire" -> 1;
            case "water" -> 2;
            case "grass" -> 3;
            case "electric" -> 4;
            case "ice" -> 5;
            case "fighting" -> 6;
            case "poison" -> 7;
            case "ground" -> 8;
            case "flying" -> 9;
            case "psychic" -> 10;
            case "bug" -> 11;
            case "rock" -> 12;
            case "ghost" -> 13;
            case "dragon" -> 14;
            case "dark" -> 15;
            case "steel" -> 16;
            case "fairy" -> 17;
            default -> -1;
        };
    }

    private ElementalType getElementalTypeFromString(String typeName) {
        try {
            // The name parsed from the tooltip text is lower-cased before lookup; a failed lookup
            // logs to standard error and returns null, which leaves drawTooltip with no bar for
            // that slot.
            return ElementalTypes.INSTANCE.getOrException(typeName.toLowerCase());
        } catch (IllegalArgumentException e) {
            System.err.println("Invalid type name: " + typeName);
            return null;
        }
    }

    private class_2583 getEffectivenessStyle(float effectiveness, ElementalType type) {
        class_2583 baseStyle = class_2583.field_24360.method_10982(true);

        // Exact float comparisons, but values above 0 up to 0.5, such as 0.25, take the 0.5x
        // colour.
        if (effectiveness == 0) {
            return baseStyle.method_36139(0xFFFFAFAF); // Light red (immune)
        } else if (effectiveness <= 0.5f) {
            return baseStyle.method_36139(0xFFFFD3A3); // Light orange (0.5x and below)
        } else if (effectiveness == 1) {
            return baseStyle.method_36139(0xFFE0E0E0); // Light gray (neutral)
        } else if (effectiveness >= 2) {
            return baseStyle.method_36139(0xFFC1E1C1); // Light green (2x and above)
        } else {
            // Interpolate for values between 0.5 and 2
            return baseStyle.method_36139(interpolateColor(effectiveness));
        }
    }

    private int interpolateColor(float effectiveness) {
        // The two ranges are open at both ends because the exact values 0.5, 1 and 2 are handled
        // before this method is called.
        if (effectiveness > 1 && effectiveness < 2) {
            // Interpolate between neutral and 2x
            float t = (effectiveness - 1) / 1;
            // For example, 1.5 gives t = 0.5 and red 224, green 240, blue 196 (196.5 truncated),
            // so 0xFFE0F0C4.
            return interpolate(0xFFFFFFC8, 0xFFC1E1C1, t);
        } else if (effectiveness > 0.5f && effectiveness < 1) {
            // Interpolate between 0.5x and neutral
            float t = (effectiveness - 0.5f) / 0.5f;
            return interpolate(0xFFFFD3A3, 0xFFFFFFC8, t);
        }
        // Only values outside both open ranges reach this fallback.
        return 0xFFFFFFC8; // Fallback color
    }

    private int interpolate(int color1, int color2, float t) {
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;

        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;

        int r = (int) (r1 + t * (r2 - r1));
        int g = (int) (g1 + t * (g2 - g1));
        int b = (int) (b1 + t * (b2 - b1));

        // The input alphas are ignored and the result is always opaque; channels are truncated,
        // not rounded.
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    private class_2583 getPowerStyle(int power) {
        class_2583 baseStyle = class_2583.field_24360.method_10982(true);
        // The bands are checked from highest to lowest, so 90 gets light yellow, 40 gets gray and
        // 39 gets red.
        if (power >= 100) return baseStyle.method_36139(0xFFC1E1C1); // Light green (High power)
        if (power >= 80) return baseStyle.method_36139(0xFFFFFFC8); // Light yellow
        if (power >= 60) return baseStyle.method_36139(0xFFFFD3A3); // Light orange
        if (power >= 40) return baseStyle.method_36139(0xFFE0E0E0); // Light gray
        return baseStyle.method_36139(0xFFFFAFAF); // Light red (Low power)
    }

    private class_2583 getAccuracyStyle(int accuracy) {
        class_2583 baseStyle = class_2583.field_24360.method_10982(true);
        // For example, accuracy 85 falls in the 70 to 89 band and is shown in light yellow.
        if (accuracy >= 90) return baseStyle.method_36139(0xFFC1E1C1); // Light green (High accuracy)
        if (accuracy >= 70) return baseStyle.method_36139(0xFFFFFFC8); // Light yellow
        if (accuracy >= 50) return baseStyle.method_36139(0xFFFFD3A3); // Light orange
        return baseStyle.method_36139(0xFFFFAFAF); // Light red (Low accuracy)
    }

    private int adjustAlpha(int color, float alpha) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        // The fraction is scaled to a byte and truncated, so 0.5 becomes 127; the colour's old
        // alpha is dropped.
        int a = (int) (alpha * 255);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private class_2561 getTypeText(ElementalType type) {
        // The raw display name is used without any case change; drawTooltip reads it back from the
        // line text, so it must be a name the registry lookup accepts once lower-cased.
        String typeName = type.getName();
        return class_2561.method_43470(typeName)
                .method_27694(style -> style.method_10982(true).method_36139(type.getHue()));
    }
}
