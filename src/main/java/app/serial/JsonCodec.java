/*
 * Contract combining ri.c_2 and ri.a that also exposes a JsonElement and a CommunityEvent as
 * options.
 */
package app.serial;

public interface JsonCodec extends ri.c_2, ri.a {
    JsonElement getElement();

    CommunityEvent getOptions();
}
