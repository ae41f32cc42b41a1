/*
 * Keeps the node-edit form and a NodeConfig model in two-way sync using the Data Binding library's
 * dirty-flag scheme. setNode, invalidateAll and change callbacks from the model's eight observable
 * fields each set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the affected fields, re-registers their observables and writes them
 * into the views. In the other direction, listeners on the name, host, login user, login password
 * and description text fields and on the secure switch write each edit back into the matching
 * observable of the current node. Flag and slot numbering must agree across onFieldChange,
 * updateRegistration and the masks in executeBindings.
 */
package org.solrilin.node.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solrilin.node.android.BR;
import org.solrilin.node.android.R;

public class FragmentNodeEditBindingImpl extends FragmentNodeEditBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slots 9 to 19 hold views found by id;
    // slots 0 to 8 hold the bound views that mapBindings finds by their binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_node_edit_tip, 9);
    sViewsWithIds.put(R.id.tv_node_edit_helper, 10);
    sViewsWithIds.put(R.id.node_edit_name, 11);
    sViewsWithIds.put(R.id.node_edit_host, 12);
    sViewsWithIds.put(R.id.node_edit_port, 13);
    sViewsWithIds.put(R.id.node_edit_login_user, 14);
    sViewsWithIds.put(R.id.node_edit_login_pass, 15);
    sViewsWithIds.put(R.id.node_edit_description, 16);
    sViewsWithIds.put(R.id.node_edit_update_time, 17);
    sViewsWithIds.put(R.id.button_cancel, 18);
    sViewsWithIds.put(R.id.button_save, 19);
  }
  /**
   * Root scroll view and the eight edit texts that receive model values. The numbering follows the
   * bindings array, so mboundView3 shows the port and mboundView8 shows the update time; neither
   * of these two gets a write-back listener.
   */
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView1;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView2;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView3;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView4;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView5;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView7;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView8;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs after each text change in the name field. It reads the current text and stores it into
    // node.name; if there is no node, or its name observable is null, the edit is dropped.
    @Override
    public void onChange() {
      // Inverse of node.name.get()
      //         is node.name.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // node
      org.solrilin.node.android.model.NodeConfig node = mNode;
      // node.name != null
      boolean nodeNameJavaLangObjectNull = false;
      // node.name
      androidx.databinding.ObservableField<java.lang.String> nodeName2 = null;
      // node != null
      boolean nodeJavaLangObjectNull = false;



      nodeJavaLangObjectNull = (node) != (null);
      if (nodeJavaLangObjectNull) {


        nodeName2 = node.getName();

        nodeNameJavaLangObjectNull = (nodeName2) != (null);
        if (nodeNameJavaLangObjectNull) {




          // This binding is registered on this observable in slot 0, so when the value changes,
          // flag 0x1 is set and the name field is rebound.
          nodeName2.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same write-back as the name listener, from the host field into node.host, which this binding
    // watches through slot 3.
    @Override
    public void onChange() {
      // Inverse of node.host.get()
      //         is node.host.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // node.host != null
      boolean nodeHostJavaLangObjectNull = false;
      // node
      org.solrilin.node.android.model.NodeConfig node = mNode;
      // node.host
      androidx.databinding.ObservableField<java.lang.String> nodeHost = null;
      // node != null
      boolean nodeJavaLangObjectNull = false;



      nodeJavaLangObjectNull = (node) != (null);
      if (nodeJavaLangObjectNull) {


        nodeHost = node.getHost();

        nodeHostJavaLangObjectNull = (nodeHost) != (null);
        if (nodeHostJavaLangObjectNull) {




          nodeHost.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same write-back, from the login user field into node.login_user, which is watched through
    // slot 5.
    @Override
    public void onChange() {
      // Inverse of node.login_user.get()
      //         is node.login_user.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
      // localize variables for thread safety
      // node.login_user != null
      boolean nodeLoginUserJavaLangObjectNull = false;
      // node
      org.solrilin.node.android.model.NodeConfig node = mNode;
      // node != null
      boolean nodeJavaLangObjectNull = false;
      // node.login_user
      androidx.databinding.ObservableField<java.lang.String> nodeLoginUser = null;



      nodeJavaLangObjectNull = (node) != (null);
      if (nodeJavaLangObjectNull) {


        nodeLoginUser = node.getLogin_user();

        nodeLoginUserJavaLangObjectNull = (nodeLoginUser) != (null);
        if (nodeLoginUserJavaLangObjectNull) {




          nodeLoginUser.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same write-back, from the login password field into node.login_pass, which is watched
    // through slot 1.
    @Override
    public void onChange() {
      // Inverse of node.login_pass.get()
      //         is node.login_pass.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
      // localize variables for thread safety
      // node != null
      boolean nodeJavaLangObjectNull = false;
      // node.login_pass
      androidx.databinding.ObservableField<java.lang.String> nodeLoginPass = null;
      // node
      org.solrilin.node.android.model.NodeConfig node = mNode;
      // node.login_pass != null
      boolean nodeLoginPassJavaLangObjectNull = false;



      nodeJavaLangObjectNull = (node) != (null);
      if (nodeJavaLangObjectNull) {


        nodeLoginPass = node.getLogin_pass();

        nodeLoginPassJavaLangObjectNull = (nodeLoginPass) != (null);
        if (nodeLoginPassJavaLangObjectNull) {




          nodeLoginPass.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same write-back, from the description field into node.description, which is watched through
    // slot 2.
    @Override
    public void onChange() {
      // Inverse of node.description.get()
      //         is node.description.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
      // localize variables for thread safety
      // node
      org.solrilin.node.android.model.NodeConfig node = mNode;
      // node.description
      androidx.databinding.ObservableField<java.lang.String> nodeDescription = null;
      // node.description != null
      boolean nodeDescriptionJavaLangObjectNull = false;
      // node != null
      boolean nodeJavaLangObjectNull = false;



      nodeJavaLangObjectNull = (node) != (null);
      if (nodeJavaLangObjectNull) {


        nodeDescription = node.getDescription();

        nodeDescriptionJavaLangObjectNull = (nodeDescription) != (null);
        if (nodeDescriptionJavaLangObjectNull) {




          nodeDescription.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener switchSecureandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Reads the switch's checked state instead of text and writes it into node.secure. As with the
    // text fields, this happens only when both node and node.secure are non-null.
    @Override
    public void onChange() {
      // Inverse of node.secure.get()
      //         is node.secure.set((boolean) callbackArg_0)
      boolean callbackArg_0 = switchSecure.isChecked();
      // localize variables for thread safety
      // node.secure
      androidx.databinding.ObservableBoolean nodeSecure = null;
      // node
      org.solrilin.node.android.model.NodeConfig node = mNode;
      // node != null
      boolean nodeJavaLangObjectNull = false;
      // node.secure != null
      boolean nodeSecureJavaLangObjectNull = false;



      nodeJavaLangObjectNull = (node) != (null);
      if (nodeJavaLangObjectNull) {


        nodeSecure = node.getSecure();

        nodeSecureJavaLangObjectNull = (nodeSecure) != (null);
        if (nodeSecureJavaLangObjectNull) {




          nodeSecure.set(((boolean) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Set of pending work, with one bit per flag in the mapping at the end of the class. It starts
   * with every bit set, and the constructor then narrows it to 0x200 through invalidateAll. Every
   * read and write of it holds the lock on this.
   */
  private long mDirtyFlags = -1L;

  public FragmentNodeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has twenty slots: 0 to 8 for tagged bound views and 9 to 19 for the views looked
    // up through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentNodeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of tracked observables, matching slots 0 to 7 in onFieldChange and
    // updateRegistration. The switch comes from bound slot 6 because it takes a value.
    super(bindingComponent, root, 8
        , (Button) bindings[18]
        , (Button) bindings[19]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (Switch) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Once a reference is held, the tag mapBindings used to locate that bound view is no longer
    // needed, so each one is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
    this.mboundView8.setTag(null);
    this.switchSecure.setTag(null);
    // Stores this binding on the root view so that a later lookup from the root returns it.
    setRootTag(root);
    // Schedules the first full pass, which also installs the write-back listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is not one of the field bits or the node bit, but every mask in executeBindings
      // includes it. A full invalidation therefore refreshes every view and reattaches the
      // listeners.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means executeBindings has not yet consumed a pending change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the id of the "node" variable
    if (BR.node == variableId) {
      // The cast throws ClassCastException if an object that is not a NodeConfig is passed under
      // this id.
      setNode((org.solrilin.node.android.model.NodeConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Replacing the model sets flag 0x100, which every field mask includes. The next pass then
   * re-reads all eight fields from the new node and moves each observable registration to it. With
   * null, the text fields are set to null text, the port and update time show "0" and the switch
   * turns off.
   */
  public void setNode(@Nullable org.solrilin.node.android.model.NodeConfig Node) {
    this.mNode = Node;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // Notifies observers of this binding that its node property changed; this is separate from the
    // view refresh requested next.
    notifyPropertyChanged(BR.node);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: case 0 is node.name, 4 is node.port
    // and 7 is node.secure. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeNodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeNodeLoginPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeNodeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeNodeHost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeNodePort((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeNodeLoginUser((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeNodeUpdateTime((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
      case 7 :
        return onChangeNodeSecure((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole observable changed
  private boolean onChangeNodeName(androidx.databinding.ObservableField<java.lang.String> NodeName, int fieldId) {
    // Returning true schedules a rebind. Only flag 0x1 is set, so just the name view is refreshed;
    // any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for node.login_pass, setting flag 0x2, so only the password field is rebound.
   */
  private boolean onChangeNodeLoginPass(androidx.databinding.ObservableField<java.lang.String> NodeLoginPass, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNodeDescription(androidx.databinding.ObservableField<java.lang.String> NodeDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNodeHost(androidx.databinding.ObservableField<java.lang.String> NodeHost, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets flag 0x10, so only the port field is rebound; it shows the integer converted to text.
   */
  private boolean onChangeNodePort(androidx.databinding.ObservableInt NodePort, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNodeLoginUser(androidx.databinding.ObservableField<java.lang.String> NodeLoginUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets flag 0x40, so only the update-time field is rebound through its formatting path.
   */
  private boolean onChangeNodeUpdateTime(androidx.databinding.ObservableField<java.lang.Long> NodeUpdateTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNodeSecure(androidx.databinding.ObservableBoolean NodeSecure, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the pending flags in one step under the lock. A change that arrives during
    // this pass sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nodeName = null;
    java.lang.String nodeLoginPass = null;
    java.lang.String nodeDescription = null;
    java.lang.String nodeHost = null;
    java.lang.String nodeLoginUser = null;
    boolean nodeSecureGet = false;
    long nodeUpdateTimeUnboxed = 0;
    java.lang.String nodeUpdateTimeString = null;
    java.lang.String stringValueOfPort = null;
    java.lang.Long nodeUpdateTimeGet = null;
    androidx.databinding.ObservableField<java.lang.Long> nodeUpdateTime = null;
    androidx.databinding.ObservableBoolean nodeSecure = null;
    androidx.databinding.ObservableField<java.lang.String> nodeLoginPass2 = null;
    androidx.databinding.ObservableField<java.lang.String> nodeDescription2 = null;
    androidx.databinding.ObservableInt nodePort = null;
    androidx.databinding.ObservableField<java.lang.String> nodeHost2 = null;
    // Reads mNode once, so every field in this pass comes from the same model even if setNode runs
    // meanwhile.
    org.solrilin.node.android.model.NodeConfig node = mNode;
    int nodePortInt = 0;
    androidx.databinding.ObservableField<java.lang.String> nodeLoginUser2 = null;
    androidx.databinding.ObservableField<java.lang.String> nodeName2 = null;

    // 0x3ff covers all ten flags; when none is set, nothing is read.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // 0x301 combines 0x1 (name), 0x100 (node) and 0x200 (full invalidation). After setNode the
      // flags are 0x100, and 0x100 & 0x301 is non-zero, so this block runs.
      if ((dirtyFlags & 0x301L) != 0) {

        if (node != null) {
          // read node.name
          nodeName2 = node.getName();
        }
        // Runs even when nodeName2 is null, so a missing node or field also drops the callback on
        // the old observable. Slot 0 must match case 0 in onFieldChange.
        updateRegistration(0, nodeName2);


        if (nodeName2 != null) {
          // read node.name.get()
          nodeName = nodeName2.get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {

        if (node != null) {
          // read node.login_pass
          nodeLoginPass2 = node.getLogin_pass();
        }
        updateRegistration(1, nodeLoginPass2);


        if (nodeLoginPass2 != null) {
          // read node.login_pass.get()
          nodeLoginPass = nodeLoginPass2.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {

        if (node != null) {
          // read node.description
          nodeDescription2 = node.getDescription();
        }
        updateRegistration(2, nodeDescription2);


        if (nodeDescription2 != null) {
          // read node.description.get()
          nodeDescription = nodeDescription2.get();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {

        if (node != null) {
          // read node.host
          nodeHost2 = node.getHost();
        }
        updateRegistration(3, nodeHost2);


        if (nodeHost2 != null) {
          // read node.host.get()
          nodeHost = nodeHost2.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {

        if (node != null) {
          // read node.login_user
          nodeLoginUser2 = node.getLogin_user();
        }
        updateRegistration(5, nodeLoginUser2);


        if (nodeLoginUser2 != null) {
          // read node.login_user.get()
          nodeLoginUser = nodeLoginUser2.get();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {

        if (node != null) {
          // read node.secure
          nodeSecure = node.getSecure();
        }
        updateRegistration(7, nodeSecure);


        if (nodeSecure != null) {
          // read node.secure.get()
          nodeSecureGet = nodeSecure.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {

        if (node != null) {
          // read node.port
          nodePort = node.getPort();
        }
        updateRegistration(4, nodePort);


        if (nodePort != null) {
          // read node.port.get()
          nodePortInt = nodePort.get();
        }


        // With no node or port, nodePortInt stays 0, so the port field shows "0" rather than empty
        // text; a port of 8080 shows "8080".
        stringValueOfPort = java.lang.String.valueOf(nodePortInt);
      }
      // The update time is unboxed with safeUnbox, which turns null into 0, and then converted
      // with Long.toString. A null value becomes "0" and 1500 becomes "1500" before reaching
      // bindFormat.
      if ((dirtyFlags & 0x340L) != 0) {

        if (node != null) {
          // read node.update_time
          nodeUpdateTime = node.getUpdateTime();
        }
        updateRegistration(6, nodeUpdateTime);


        if (nodeUpdateTime != null) {
          // read node.update_time.get()
          nodeUpdateTimeGet = nodeUpdateTime.get();
        }


        // read safeUnbox(node.update_time.get())
        nodeUpdateTimeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(nodeUpdateTimeGet);


        // read Long.toString(safeUnbox(node.update_time.get()))
        nodeUpdateTimeString = java.lang.Long.toString(nodeUpdateTimeUnboxed);
      }
    }
    // Views are written only after all reads. Each write uses the same mask as its read block, so
    // a view is touched only when its field, the node or a full invalidation is pending.
    if ((dirtyFlags & 0x301L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nodeName);
    }
    // Only a full invalidation installs the write-back listeners, so setNode alone does not
    // reattach them. Because the listeners read mNode at the moment of each edit, they still
    // follow a newly set node.
    if ((dirtyFlags & 0x200L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSecure, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSecureandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nodeHost);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfPort);
    }
    if ((dirtyFlags & 0x320L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nodeLoginUser);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nodeLoginPass);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nodeDescription);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      // The update-time field goes through the bindFormat adapter with a null second argument
      // instead of plain setText.
      org.solrilin.node.android.databind.BindingAdapterKt.bindFormat(this.mboundView8, nodeUpdateTimeString, (java.lang.String) null);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      // Sets the switch's checked state from node.secure; a missing node or field gives false.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSecure, nodeSecureGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): node.name
      flag 1 (0x2L): node.login_pass
      flag 2 (0x4L): node.description
      flag 3 (0x8L): node.host
      flag 4 (0x10L): node.port
      flag 5 (0x20L): node.login_user
      flag 6 (0x40L): node.update_time
      flag 7 (0x80L): node.secure
      flag 8 (0x100L): node
      flag 9 (0x200L): null
    flag mapping end*/
}
