/*
 * Main menu scene with a 3D tank scene behind it. initialize builds the menu pages, a scene graph
 * of loaded models, a gauge tween and an effect manager; keyPressed and onPointer drive the menu;
 * advanceFrame counts down the input cooldown, advances the tween and moves the groups each frame,
 * and update and render then use that state. The groups, positions, tween, effect manager,
 * cooldown and first-frame flag are static, so every instance shares them until destroy nulls
 * them. initialize has to run before the frame methods, which use menu, gauge, rootGroup and
 * combatManager without null checks.
 */
package unnamed;

public final class GameScene extends Scene {

    public GameScene() {
        super();
    }

    /**
     * Ignores its argument: sets cooldown to 1500 and returns 1500, so keyPressed drops input
     * until advanceFrame has subtracted 1500 of frame time.
     */
    public static int resetCooldown(int value) {
        cooldown = 1500;
        return 1500;
    }

    public static Menu getMenu(GameScene scene) {
        return scene.menu;
    }

    /**
     * Builds the menu pages one after another, then the 3D scene, then resets cooldown and
     * initialized; always returns 0.
     */
    public final int initialize() {
        FrameInput.start();
        menu = new Menu();
        MenuBackground menuBackground = new MenuBackground();
        MenuPage page = new StandardPage();
        page.setBackground(menuBackground);
        ItemList list = new VerticalList();
        list.add(new MenuItem(new StartAction(this), Texts.get(48)));
        list.add(new MenuItem(new ResumeAction(this), Texts.get(49)));
        list.add(new MenuItem(new GoToPageAction(menu, 1), Texts.get(14)));
        list.add(new MenuItem(new GoToPageAction(menu, 2), Texts.get(13)));
        list.add(new MenuItem(new GoToPageAction(menu, 3), Texts.get(25)));
        // The extra item appears only when bit 0 of Game.menuFlags is set, and its label comes
        // from Game.extraItemLabel instead of Texts.
        if ((Game.menuFlags & 1) != 0) {
            list.add(new MenuItem(new ExtraAction(this), Game.extraItemLabel));
        }
        list.add(new MenuItem(new GoToPageAction(menu, 4), Texts.get(11)));
        page.setContent(list);
        page.setActionButton(new SoftButton(null, false));
        menu.addPage(page);
        // Each label joins a setting name and a state text with a spaced dash; the toggle items
        // below get the text for the current setting first and the opposite one second.
        String soundOn = Texts.get(7) + " - " + Texts.get(4);
        String soundOff = Texts.get(7) + " - " + Texts.get(5);
        String vibrationOn = Texts.get(3) + " - " + Texts.get(4);
        String vibrationOff = Texts.get(3) + " - " + Texts.get(5);
        page = new StandardPage();
        page.setBackground(menuBackground);
        list = new VerticalList();
        if (Game.soundEnabled)
            list.add(new ToggleItem(new SoundToggleAction(this), soundOn, soundOff));
        else
            list.add(new ToggleItem(new SoundToggleAction(this), soundOff, soundOn));
        if (Game.vibrationEnabled)
            list.add(new ToggleItem(new VibrationToggleAction(this), vibrationOn, vibrationOff));
        else
            list.add(new ToggleItem(new VibrationToggleAction(this), vibrationOff, vibrationOn));
        // fitText leaves a 20-pixel margin, so on a 240-pixel-wide screen these labels are cut to
        // fit 220 pixels.
        list.add(new MenuItem(new GoToPageAction(menu, 5), fitText(Game.screenWidth - 20, Texts.get(45))));
        list.add(new MenuItem(new GoToPageAction(menu, 6), fitText(Game.screenWidth - 20, Texts.get(46))));
        page.setContent(list);
        page.setBackButton(new SoftButton(new GoToPageAction(menu, 0), true));
        page.setActionButton(new SoftButton(null, false));
        menu.addPage(page);
        page = new StandardPage();
        page.setBackground(menuBackground);
        list = new VerticalList();
        list.add(new MenuItem(new GoToPageAction(menu, 7), Texts.get(23)));
        list.add(new MenuItem(new GoToPageAction(menu, 8), Texts.get(24)));
        page.setContent(list);
        page.setBackButton(new SoftButton(new GoToPageAction(menu, 0), true));
        page.setActionButton(new SoftButton(null, false));
        menu.addPage(page);
        page = new StandardPage();
        page.setBackground(menuBackground);
        list = new VerticalList();
        TextPanel textPanel = new TextPanel();
        // labelRows keeps the wrapped lines of the three text pages in slots 0 to 2, so the arrays
        // handed to each TextPanel stay referenced by this scene.
        labelRows[0] = TextRenderer.wrapText(Texts.get(35), TextPanel.lineWidth);
        textPanel.setLines(labelRows[0]);
        list.add(textPanel);
        page.setContent(list);
        page.setBackButton(new SoftButton(new GoToPageAction(menu, 0), true));
        menu.addPage(page);
        // getAppProperty returns null when the attribute is absent, and the text then ends in
        // "null".
        versionText = "v. " + Game.midlet.getAppProperty("MIDlet-Version");
        ConfirmPage.add(new ExitCommand(this), menu, 0, menuBackground, 36);
        ConfirmPage.add(new ResetAction(this), menu, 1, menuBackground, 36);
        ConfirmPage.add(new ResetOptionsAction(this), menu, 1, menuBackground, 36);
        page = new StandardPage();
        page.setBackground(menuBackground);
        list = new VerticalList();
        textPanel = new TextPanel();
        labelRows[1] = TextRenderer.wrapText(Texts.get(31), TextPanel.lineWidth);
        textPanel.setLines(labelRows[1]);
        list.add(textPanel);
        page.setContent(list);
        page.setBackButton(new SoftButton(new GoToPageAction(menu, 2), true));
        menu.addPage(page);
        page = new StandardPage();
        page.setBackground(menuBackground);
        list = new VerticalList();
        textPanel = new TextPanel();
        labelRows[2] = TextRenderer.wrapText(Texts.get(32), TextPanel.lineWidth);
        textPanel.setLines(labelRows[2]);
        list.add(textPanel);
        page.setContent(list);
        page.setBackButton(new SoftButton(new GoToPageAction(menu, 2), true));
        menu.addPage(page);
        camera = Camera.create(Game.screenWidth, Game.screenHeight, 768, 10, 8192);
        camera.setTranslation(80, 0, 500);
        camera.setRotation(200, 0, 0);
        Game.renderer.setCamera(camera);
        StaticModel turretBase = ModelLoader.load(7000);
        StaticModel tankBody = ModelLoader.load(7001);
        MovableModel hull = ModelLoader.load(7003);
        MovableModel rightPart = ModelLoader.load(7004);
        MovableModel cloudPart = ModelLoader.load(7002);
        MovableModel sandPart = ModelLoader.load(7005);
        StaticModel turretTop = ModelLoader.load(7006);
        MovableModel skyPart = ModelLoader.load(7007);
        background = new Group();
        // background holds only the camera and is put on layer 2.
        background.addChild(camera);
        background.setLayer((short) 2);
        trackGroup = new Group();
        // trackGroup sits 65 units below the hull's z coordinate and is the node that
        // combatManager.trigger receives when an item is selected.
        trackGroup.setTranslation(hull.getX(), hull.getY(), hull.getZ() - 65);
        hullGroup = new Group();
        hullGroup.addChild(hull);
        hullGroup.addChild(trackGroup);
        tankGroup = new Group();
        tankGroup.addChild(tankBody);
        tankGroup.addChild(hullGroup);
        tankGroup.addChild(rightPart);
        tankGroup.addChild(cloudPart);
        tankGroup.addChild(sandPart);
        tankGroup.addChild(skyPart);
        turretGroup = new Group();
        turretGroup.addChild(turretBase);
        turretGroup.addChild(tankGroup);
        turretGroup.addChild(turretTop);
        // rootGroup is the single node passed to the renderer; it holds background and
        // turretGroup, which nests turretBase, tankGroup and turretTop, while tankGroup holds the
        // body, hullGroup and the four movable parts.
        rootGroup = new Group();
        rootGroup.addChild(background);
        rootGroup.addChild(turretGroup);
        int skyY = 135;
        int skyZ = -31;
        int skyX = 0;
        int sandY = 124;
        int sandZ = -13;
        int sandX = 0;
        int cloudY = 105;
        int cloudZ = 79;
        int cloudX = -16;
        int rightY = 135;
        int rightZ = 12;
        int rightX = 51;
        int leftY = 108;
        int leftZ = 50;
        int leftX = -1;
        // The z offsets are negated when stored, so leftZ 50 becomes z -50, cloudZ 79 becomes -79
        // and skyZ -31 ends as +31.
        leftPosition = new Vector3(leftX, leftY, -leftZ);
        rightPosition = new Vector3(rightX, rightY, -rightZ);
        cloudPosition = new Vector3(cloudX, cloudY, -cloudZ);
        sandPosition = new Vector3(sandX, sandY, -sandZ);
        skyPosition = new Vector3(skyX, skyY, -skyZ);
        rightPart.setTranslation(rightPosition.x, rightPosition.y, rightPosition.z);
        cloudPart.setTranslation(cloudPosition.x, cloudPosition.y, cloudPosition.z);
        // The left position goes to hullGroup rather than to the hull model, so the hull and its
        // child trackGroup move together.
        hullGroup.setTranslation(leftPosition.x, leftPosition.y, leftPosition.z);
        sandPart.setPosition(sandPosition);
        skyPart.setRotation(2048, 0, 0);
        skyPart.setPosition(skyPosition);
        // gauge tweens between -750 and 0; advanceFrame uses its negated value as turretGroup's z,
        // so -750 puts the group at z 750, and update shows the vertical list whenever the value
        // is -5 or lower.
        gauge = new Tween(-750, 0);
        AnimatedModel animated = new AnimatedModel(ModelLoader.load(9910));
        animated.getController().setMode(1);
        // compactMode selects model 9900 instead of 9901 for the effects.
        StaticModel effectModel = !Game.compactMode ? ModelLoader.load(9901) : ModelLoader.load(9900);
        combatManager = new EffectManager(5, 4000, 3000, 100, 2000, effectModel, Game.renderer, animated);
        // A cooldown of 100 blocks keys during the first frames, and clearing initialized makes
        // the first advanceFrame start the music.
        cooldown = 100;
        initialized = false;
        return 0;
    }

    /**
     * Key codes are matched in groups, one menu action per group; once a key passes the cooldown
     * check the cooldown is re-armed to 100 even for codes that do nothing, so accepted presses
     * are at least 100 units of frame time apart.
     */
    public final void keyPressed(int key) {
        if (cooldown > 0)
            return;
        cooldown = 100;
        switch (key) {
            case 4:
            case 32768:
                menu.moveUp();
                return;

            case 32:
            case 4096:
            case 131072:
                // Selecting also fires an effect at trackGroup before the menu acts on the
                // selection.
                combatManager.trigger(trackGroup);
                menu.select();
                return;

            case 256:
            case 65536:
                menu.moveDown();
                return;

            case 262144:
                menu.back();
                return;

            default:
                return;
        }
    }

    public final void onPointer(int dy) {
        // Pointer movement scrolls text only while page 3 is current; dy is passed through
        // unchanged.
        if (menu.getCurrentPage() == 3)
            TextScroller.scroll(dy);
    }

    /**
     * Stops the frame input started in initialize and nulls the static fields as well, since they
     * would otherwise keep the models and effect data reachable after this scene is gone;
     * combatManager is disposed only when it exists, then System.gc requests a collection.
     */
    public final void destroy() {
        FrameInput.stop();
        menu = null;
        camera = null;
        background = null;
        tankGroup = null;
        turretGroup = null;
        hullGroup = null;
        trackGroup = null;
        rootGroup = null;
        leftPosition = null;
        rightPosition = null;
        cloudPosition = null;
        sandPosition = null;
        skyPosition = null;
        gauge = null;
        if (combatManager != null)
            combatManager.dispose();
        combatManager = null;
        versionText = null;
        System.gc();
    }

    public final void update() {
        menu.update();
        if (gauge.getValue() <= -5)
            VerticalList.setVisible(true);
        // On page 3 the version text is drawn 2 pixels from the left and 15 above the bottom edge.
        if (menu.getCurrentPage() == 3)
            TextRenderer.drawString(versionText, 2, Game.screenHeight - 14 - 1, 36);
    }

    public final void render() {
        // Clears to a solid colour, then draws the scene graph and the effects between bind and
        // release, so all 3D drawing, effects included, has to happen before release.
        Game.graphics.setColor(0xff343606);
        Game.graphics.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        Game.graphics3D.bind(Game.graphics);
        Game.renderer.render(rootGroup);
        combatManager.render();
        Game.renderer.endFrame(time);
        Game.graphics3D.release();
    }

    public final void onIdle(long frameStart, long left) {
    }

    public final void advanceFrame() {
        // Starts the music once, on the first frame after initialize, only if sound is enabled and
        // it is not already playing.
        if (!initialized) {
            if (Game.soundEnabled && !Game.music.isPlaying())
                Game.music.play();
            initialized = true;
        }
        // cooldown keeps falling below zero between presses; keyPressed only tests for a positive
        // value.
        cooldown -= super.frameTime;
        FrameInput.frameTime = (int) super.frameTime;
        gauge.update((int) super.frameTime);
        // background gets the same fixed rotation every frame.
        background.setRotation(-320, -1436, 0);
        turretGroup.setTranslation(0, 30, -gauge.getValue());
        // The shift applies to the sum, since + binds tighter than >>: at time 0 the angle is 2348
        // >> 2 = 587, at time 4000 it is 6348 >> 2 = 1587.
        tankGroup.setRotation(0, 2348 + (int) time >> 2, 0);
        combatManager.update((int) super.frameTime);
    }

    // Shortens the text to the given width, ending it with a dot when cut
    public static String fitText(int width, String text) {
        // Returns the text untouched when truncate leaves it as is; otherwise truncates to the
        // width minus one dot's width and appends the dot, so a 220-pixel limit with a 3-pixel dot
        // leaves 217 pixels for the text.
        if (text.equals(TextRenderer.truncate(text, width, true)))
            return text;
        else
            return TextRenderer.truncate(text, width - TextRenderer.stringWidth("."), true) + ".";
    }

    private Menu menu;
    private Camera camera;
    /**
     * Static, unlike menu and camera, so these are shared between instances and released only in
     * destroy.
     */
    private static Group background;
    private static Group tankGroup;
    private static Group turretGroup;
    private static Group hullGroup;
    private static Group trackGroup;
    private static Group rootGroup;
    private static Vector3 leftPosition;
    private static Vector3 rightPosition;
    private static Vector3 cloudPosition;
    private static Vector3 sandPosition;
    private static Vector3 skyPosition;
    private static Tween gauge;
    private static EffectManager combatManager;
    private String labelRows[][] = new String[3][];
    private String versionText;
    /**
     * In frame-time units: set by keyPressed, initialize and resetCooldown, reduced in
     * advanceFrame; keys are accepted only when it is 0 or less.
     */
    private static int cooldown;
    private static boolean initialized;
}
