package unnamed;

import javax.microedition.lcdui.Graphics;

/** Stand-in for the 3D engine's render target: it holds the bound Graphics and draws nothing. */
public final class Graphics3D {

    public void bind(Graphics g) {
        target = g;
    }

    public void release() {
        target = null;
    }

    Graphics target;
}
