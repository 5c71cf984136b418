package unnamed;

import javax.microedition.lcdui.Graphics;

/** Stand-in for the 3D engine's render target: it draws nothing. */
public final class Graphics3D {

    public void bind(Graphics g) {
    }

    public void release() {
    }
}
