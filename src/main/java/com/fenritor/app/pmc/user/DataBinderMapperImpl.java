/*
 * Resolves bindings for this module's eight activity layouts. getDataBinder turns a layout
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag reads layout/<name>_0 before building the matching binding; unknown ids return
 * null. getLayoutId maps the other way, from tag string to resource id, and convertBrIdToString
 * maps variable ids to names. collectDependencies returns the mappers of the modules this one
 * uses.
 */
package com.fenritor.app.pmc.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.user.databinding.ActivityBindAccountBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityForgetPasswordBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityGuideBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityLoginBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityRegisterBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivitySplashBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityVerifyCodeLoginBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityWechatBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, leaving 0 to
   * mean not found.
   */
  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYGUIDE = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYREGISTER = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYVERIFYCODELOGIN = 7;

  private static final int LAYOUT_ACTIVITYWECHATBINDING = 8;

  /**
   * Capacity 8, one entry for each layout below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_verify_code_login, LAYOUT_ACTIVITYVERIFYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_wechat_binding, LAYOUT_ACTIVITYWECHATBINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 and skips the switch entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflation tag names the layout file; without it the binding class cannot be checked.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          // Only the _0 tag is accepted; any other string for this layout throws instead of
          // building a mismatched binding.
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ActivityBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODELOGIN: {
          if ("layout/activity_verify_code_login_0".equals(tag)) {
            return new ActivityVerifyCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATBINDING: {
          if ("layout/activity_wechat_binding_0".equals(tag)) {
            return new ActivityWechatBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_binding is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout is not one of the eight listed.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so even a known layout falls through to null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // e.g. "layout/activity_login_0" gives R.layout.activity_login, while any unlisted string
    // gives 0; unboxing happens only after the null check.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside InnerBrLookup return null, e.g. 5 (car in BR).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Adds the data binding library's own base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The two app modules' mappers are included so that layouts from those modules resolve through
    // this chain as well.
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only ids 0, 4 and 24, which match BR._all, BR.callBack and BR.pageState.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The names of this module and its dependencies, with the app-wide ids of the BR fields.
      sKeys.put(0, "_all");
      sKeys.put(4, "callBack");
      sKeys.put(24, "pageState");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag strings getDataBinder compares against, and both tables need an
     * entry whenever a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_bind_account_0", com.fenritor.app.pmc.user.R.layout.activity_bind_account);
      sKeys.put("layout/activity_forget_password_0", com.fenritor.app.pmc.user.R.layout.activity_forget_password);
      sKeys.put("layout/activity_guide_0", com.fenritor.app.pmc.user.R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", com.fenritor.app.pmc.user.R.layout.activity_login);
      sKeys.put("layout/activity_register_0", com.fenritor.app.pmc.user.R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", com.fenritor.app.pmc.user.R.layout.activity_splash);
      sKeys.put("layout/activity_verify_code_login_0", com.fenritor.app.pmc.user.R.layout.activity_verify_code_login);
      sKeys.put("layout/activity_wechat_binding_0", com.fenritor.app.pmc.user.R.layout.activity_wechat_binding);
    }
  }
}
