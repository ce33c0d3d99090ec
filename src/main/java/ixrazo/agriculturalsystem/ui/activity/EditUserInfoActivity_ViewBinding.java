/*
 * Looks up five views of an EditUserInfoActivity by resource id and stores them in its fields,
 * then sets those fields back to null on unbind. Binding happens once, in the constructor. Unbind
 * works only once, because a second call finds the stored target already null and throws.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixrazo.agriculturalsystem.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
    private EditUserInfoActivity target;

    @UiThread
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
        // The window's decor view is the search root, so all five ids must exist in the activity's
        // inflated layout; a required lookup that finds no view fails construction.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target, View source) {
        this.target = target;

        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.xiugaiziliao = Utils.findRequiredViewAsType(source, R.id.xiugaiziliao, "field 'xiugaiziliao'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
        target.zhiwei = Utils.findRequiredViewAsType(source, R.id.zhiwei, "field 'zhiwei'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields makes any later unbind call hit the check above.
        this.target = null;

        target.phoneNumber = null;
        target.xiugaiziliao = null;
        target.userName = null;
        target.zhanghao = null;
        target.zhiwei = null;
    }
}
