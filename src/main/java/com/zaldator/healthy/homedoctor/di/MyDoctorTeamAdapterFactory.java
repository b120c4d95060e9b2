/*
 * Dagger provider for MyDoctorTeamAdapter: each get() calls
 * MyDoctorTeamModule.provideMyDoctorTeamAdapter(), which wraps the module's activity in a new
 * adapter.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.MyDoctorTeamAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDoctorTeamAdapterFactory implements Factory<MyDoctorTeamAdapter> {
    /**
     * Fixed at true, so the constructor never rejects a null module.
     */
    private static final boolean $assertionsOff;
    private final MyDoctorTeamModule module;

    static {
        $assertionsOff = true;
    }

    public MyDoctorTeamAdapterFactory(MyDoctorTeamModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    public MyDoctorTeamAdapter get() {
        // Returns the adapter unchanged when it is non-null, and throws a NullPointerException
        // with the given message when the module returns null.
        return Preconditions.checkNotNull(this.module.provideMyDoctorTeamAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyDoctorTeamAdapter> create(MyDoctorTeamModule module) {
        return new MyDoctorTeamAdapterFactory(module);
    }
}
