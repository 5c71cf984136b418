/*
 * Builds a page that shows a text wrapped to the panel width, with an OK soft button that runs the
 * given action and a Back one that shows backPage, and adds it as the menu's next page.
 */
package unnamed;

/** A page that asks before its action runs */
public final class ConfirmPage {

    private ConfirmPage() {
    }

    public static void add(Action action, Menu menu, int backPage, MenuBackground background, int textId) {
        MenuPage page = new StandardPage();
        page.setBackground(background);
        ItemList list = new VerticalList();
        TextPanel textPanel = new TextPanel();
        textPanel.setLines(TextRenderer.wrapText(Texts.get(textId), TextPanel.lineWidth));
        list.add(textPanel);
        page.setContent(list);
        page.setActionButton(new SoftButton(action, false));
        page.setBackButton(new SoftButton(new GoToPageAction(menu, backPage), true));
        menu.addPage(page);
    }
}
