/*
 * A single shared PainterProvider instance whose getPainter always returns null.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyPainterProvider extends PainterProvider {
    public static final EmptyPainterProvider EMPTY = new EmptyPainterProvider();

    @Override // unnamed.PainterProvider
    public final Painter getPainter() {
        return null;
    }
}
