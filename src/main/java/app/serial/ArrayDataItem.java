/*
 * CommunityEvent subclass that only forwards its n1_2 and r arguments to the parent constructor.
 */
package app.serial;

import c3.r;

import app.compose.runtime.n1_2;

public final class ArrayDataItem extends CommunityEvent {
    public ArrayDataItem(n1_2 json, r settings) {
        super(json, settings);
    }
}
