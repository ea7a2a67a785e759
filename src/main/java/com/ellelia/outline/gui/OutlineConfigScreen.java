/*
 * Settings screen that edits the object returned by OutlineConfig.get() in place: the two toggle
 * buttons flip boolean fields and relabel themselves through refresh(), and the hex box writes a
 * normalized colour only when its text is valid. init() lays the rows out top to bottom and
 * records the y positions and panel bounds that both drawing methods reuse, so those values must
 * be computed before anything draws. Nothing is written to storage until onClose() saves and
 * returns to the parent screen.
 */
package com.ellelia.outline.gui;

import com.ellelia.outline.config.OutlineConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class OutlineConfigScreen extends Screen {

    // --- palette ---
    private static final int PANEL_TOP      = 0xF01B1B26;
    private static final int PANEL_BOTTOM   = 0xF00C0C12;
    private static final int BORDER         = 0xFF44445F;
    private static final int ACCENT         = 0xFF6BCBFF;
    private static final int TITLE_COL      = 0xFF6BCBFF;
    private static final int SUBTITLE_COL   = 0xFF9A9AB0;
    private static final int LABEL_COL      = 0xFFC8C8D8;
    private static final int HINT_COL       = 0xFF80808F;
    private static final int ERROR_COL      = 0xFFFF6B6B;

    private final Screen parent;
    /**
     * Kept for the screen's whole life; every edit lands here directly, and only onClose()
     * persists it.
     */
    private final OutlineConfig cfg = OutlineConfig.get();

    private Button enabledBtn;
    private Button outline3dBtn;
    private EditBox hexField;
    /**
     * Starts true because the box is filled from the stored colour; it sets the swatch frame
     * colour and whether the error line shows.
     */
    private boolean hexValid = true;

    // layout computed in init()
    private int panelX, panelY, panelW, panelH, titleY, colorRowY, hintY;

    public OutlineConfigScreen(Screen parent) {
        super(Component.literal("Carter Outline"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int cx = this.width / 2;
        // Rows span 310 px centred on the screen; for example, width 480 gives cx 240 and rows
        // from x 85 to 395.
        int fullX = cx - 155;
        int fw = 310;
        int leftX = cx - 155;

        // The first row sits about 80 px above centre but never above y 50, leaving room for the
        // 38 px title block; for example, height 200 gives max(50, 20) = 50 and titleY 12.
        int y = Math.max(50, this.height / 2 - 80);
        titleY = y - 38;

        // Row 1: on/off toggle
        enabledBtn = Button
                .builder(Component.empty(), b -> { cfg.enabled = !cfg.enabled; refresh(); })
                .bounds(fullX, y, fw, 20).build();
        this.addRenderableWidget(enabledBtn);
        y += 30;

        // Row 2: color
        colorRowY = y;
        // The box covers leftX+74 to leftX+170, leaving leftX+178 to leftX+310 for the colour
        // swatch drawn later.
        hexField = new EditBox(this.font, leftX + 74, y, 96, 20, Component.literal("Hex color"));
        // Seven characters fit a '#' plus six hex digits.
        hexField.setMaxLength(7);
        hexField.setValue(cfg.color);
        hexField.setHint(Component.literal("#FFFFFF").withStyle(ChatFormatting.DARK_GRAY));
        // The responder is attached after setValue, so filling the box does not run validation or
        // rewrite cfg.color.
        hexField.setResponder(this::onHexTyped);
        this.addRenderableWidget(hexField);
        y += 30;

        // Row 3: 3d outline toggle
        outline3dBtn = Button
                .builder(Component.empty(), b -> { cfg.outline3d = !cfg.outline3d; refresh(); })
                .bounds(fullX, y, fw, 20).build();
        this.addRenderableWidget(outline3dBtn);
        // This step is smaller than the earlier 30 px steps, so the hint line sits just under the
        // 3D button.
        y += 22;

        hintY = y; // reserved for hint text rendered later
        y += 16;

        // Done
        this.addRenderableWidget(Button
                .builder(Component.literal("Done"), b -> onClose())
                .bounds(fullX, y, fw, 20).build());
        y += 26;

        // panel frame
        panelX = cx - 168;
        // The panel is 336 wide, reaching 13 px past the 310 px rows on each side.
        panelW = 336;
        panelY = titleY - 10;
        // y has already moved 26 past the Done row, so the panel bottom is 34 px below Done's top,
        // or 14 px below its 20 px height.
        panelH = (y + 8) - panelY;

        // The toggle buttons were built with empty labels, so this call gives them their first
        // text.
        refresh();
    }

    /**
     * Invalid text leaves cfg.color at its last valid value, so the swatch keeps showing that
     * colour while its frame turns red.
     */
    private void onHexTyped(String text) {
        hexValid = OutlineConfig.isValidHex(text);
        if (hexValid) cfg.color = OutlineConfig.normalizeHex(text);
    }

    private void refresh() {
        enabledBtn.setMessage(Component.literal("Outline: ")
                .append(Component.literal(cfg.enabled ? "ON" : "OFF")
                        .withStyle(cfg.enabled ? ChatFormatting.GREEN : ChatFormatting.RED, ChatFormatting.BOLD)));
        outline3dBtn.setMessage(Component.literal("3D Outline: ")
                .append(Component.literal(cfg.outline3d ? "ON" : "OFF")
                        .withStyle(cfg.outline3d ? ChatFormatting.GREEN : ChatFormatting.RED)));
    }

    @Override
    public void onClose() {
        OutlineConfig.save();
        // The parent screen is only shown when a client instance is attached.
        if (this.minecraft != null) this.minecraft.setScreenAndShow(parent);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor ctx, int mouseX, int mouseY, float delta) {
        // The background is a vertical gradient, four 1 px border strips and a 1 px accent rule 22
        // px under titleY, between the subtitle at titleY+15 and the first row at titleY+38.
        int x0 = panelX, y0 = panelY;
        int x1 = panelX + panelW, y1 = panelY + panelH;

        ctx.fillGradient(x0, y0, x1, y1, PANEL_TOP, PANEL_BOTTOM);
        ctx.fill(x0, y0, x1, y0 + 1, BORDER);
        ctx.fill(x0, y1 - 1, x1, y1, BORDER);
        ctx.fill(x0, y0, x0 + 1, y1, BORDER);
        ctx.fill(x1 - 1, y0, x1, y1, BORDER);
        ctx.fill(x0 + 10, titleY + 22, x1 - 10, titleY + 23, ACCENT);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor ctx, int mouseX, int mouseY, float delta) {
        // Widgets are handled by super first; the title, labels and swatch below are added after
        // them.
        super.extractRenderState(ctx, mouseX, mouseY, delta);

        int cx = this.width / 2;
        ctx.centeredText(this.font,
                Component.literal("Carter Outline").withStyle(ChatFormatting.BOLD),
                cx, titleY + 4, TITLE_COL);
        ctx.centeredText(this.font,
                Component.literal("Block outline, but better"),
                cx, titleY + 15, SUBTITLE_COL);

        // color swatch
        int leftX = cx - 155;
        // The +6 offset roughly centres the label text in the 20 px colour row.
        ctx.text(this.font, Component.literal("Color"), leftX, colorRowY + 6, LABEL_COL);

        int swX = leftX + 178;
        int swY = colorRowY;
        int swW = 132;
        int swH = 20;
        // The alpha byte is forced to FF so the preview is always opaque, whatever colorRgb
        // returns.
        int preview = 0xFF000000 | cfg.colorRgb();
        ctx.fill(swX, swY, swX + swW, swY + swH, preview);
        int frame = hexValid ? BORDER : ERROR_COL;
        ctx.fill(swX, swY, swX + swW, swY + 1, frame);
        ctx.fill(swX, swY + swH - 1, swX + swW, swY + swH, frame);
        ctx.fill(swX, swY, swX + 1, swY + swH, frame);
        ctx.fill(swX + swW - 1, swY, swX + swW, swY + swH, frame);

        if (!hexValid) {
            // The message is placed in the gap below the hex box and above the 3D row, which
            // starts 30 px below the colour row.
            ctx.text(this.font, Component.literal("Invalid hex code"),
                    leftX + 74, colorRowY + 24, ERROR_COL);
        }

        // hint for 3D outline
        ctx.centeredText(this.font,
                Component.literal("Shows the full block outline, including hidden edges"),
                cx, hintY, HINT_COL);
    }
}
