/*
 * Width specification that holds one fixed float value.
 */
package app.draw;

public final class FloatValue implements WidthSpec {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
