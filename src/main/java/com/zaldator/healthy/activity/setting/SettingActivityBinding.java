/*
 * Binds the seven view fields of SettingActivity from a layout source when constructed and sets
 * them back to null in unbind. Each lookup gives findRequiredViewAsType the id, a field
 * description used in its error message, and the class the view must have.
 */
package com.zaldator.healthy.activity.setting;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class SettingActivityBinding<T extends SettingActivity> extends BaseActivityUnbinder<T> {
  public SettingActivityBinding(T target, Finder finder, Object object) {
    super(target, finder, object);
    target.toobar = finder.findRequiredViewAsType(object, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.nameVersion = finder.findRequiredViewAsType(object, R.id.name_version, "field 'nameVersion'", TextView.class);
    target.changePwd = finder.findRequiredViewAsType(object, R.id.change_pwd, "field 'changePwd'", TextView.class);
    target.msgSetting = finder.findRequiredViewAsType(object, R.id.msg_setting, "field 'msgSetting'", TextView.class);
    target.version = finder.findRequiredViewAsType(object, R.id.version, "field 'version'", TextView.class);
    target.checkUpdates = finder.findRequiredViewAsType(object, R.id.check_updates, "field 'checkUpdates'", LinearLayout.class);
    target.logout = finder.findRequiredViewAsType(object, R.id.logout, "field 'logout'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind so the fields can still be cleared through it, whatever
    // the base class does with this.target.
    T target = this.target;
    super.unbind();
    target.toobar = null;
    target.nameVersion = null;
    target.changePwd = null;
    target.msgSetting = null;
    target.version = null;
    target.checkUpdates = null;
    target.logout = null;
  }
}
