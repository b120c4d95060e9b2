// Stand-in for RxPermissions 0.9 for RxJava 1 (no registry serves it): only what this app calls.
package com.tbruyelle.rxpermissions;

/**
 * The answer for one permission, as emitted by {@link RxPermissions#requestEach}.
 */
public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + '}';
    }
}
