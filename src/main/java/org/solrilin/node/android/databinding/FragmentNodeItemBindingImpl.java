/*
 * Concrete binding for a node list card. It copies the NodeConfig's observable description, host,
 * port, id and name into five TextViews and routes a click on the card to the NodeClickCallback.
 * Each setter, and each change reported by a registered observable field, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and refreshes only the views whose bits are set. Observable slots 0 to 4 are registered
 * again on each matching pass, so replacing the node moves the listeners to the new node's fields.
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solrilin.node.android.BR;
import org.solrilin.node.android.R;

@SuppressWarnings("unchecked")
public class FragmentNodeItemBindingImpl extends FragmentNodeItemBinding implements org.solrilin.node.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only host is mapped by id, to slot 6. Slots 0 to 5 hold the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds.put(R.id.host, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentNodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots from the inflated tree, matching the indexes used
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, ids 0 to 4, matching the cases in onFieldChange.
        // Array slots 5, 6, 2 and 1 become description, host, name and nodeId.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.nodeId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new org.solrilin.node.android.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set, and this call narrows it to bit 7 before the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing into them. Bit 7 (0x80) is
                // part of every mask in executeBindings, so this alone refreshes all five texts
                // and sets the click listener; for example, 0x80 & 0xa1 = 0x80, which is non-zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than node and callback returns false so the caller can try another binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Casting a value of the wrong type for node or callback throws ClassCastException.
        boolean variableSet = true;
        // 6: node
        if (BR.node == variableId) {
            setNode((org.solrilin.node.android.model.NodeConfig) variable);
        }
        // 3: callback
        else if (BR.callback == variableId) {
            setCallback((org.solrilin.node.android.ui.node.NodeClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNode(@Nullable org.solrilin.node.android.model.NodeConfig Node) {
        // Bit 5 (0x20) is in all five text masks but not the listener mask, so a new node
        // refreshes every text and re-registers every slot, but leaves the click listener as it
        // is.
        this.mNode = Node;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.node);
        super.requestRebind();
    }
    public void setCallback(@Nullable org.solrilin.node.android.ui.node.NodeClickCallback Callback) {
        // Bit 6 (0x40) is in no mask in executeBindings, so a new callback changes no view. The
        // click handler reads mCallback when the click happens instead.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 description, 1 host, 2 port, 3
        // id, 4 name. A true result lets the base class request a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNodeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNodeHost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNodePort((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNodeId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeNodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodeDescription(androidx.databinding.ObservableField<java.lang.String> NodeDescription, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; any other
        // property id is ignored. Setting bit 0 (0x1) refreshes only the description text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNodeHost(androidx.databinding.ObservableField<java.lang.String> NodeHost, int fieldId) {
        // Bit 1 (0x2) refreshes only the host text, held in mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNodePort(androidx.databinding.ObservableInt NodePort, int fieldId) {
        // Bit 2 (0x4) refreshes only the port text, held in mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNodeId(androidx.databinding.ObservableField<java.lang.Integer> NodeId, int fieldId) {
        // Bit 3 (0x8) refreshes only the nodeId text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNodeName(androidx.databinding.ObservableField<java.lang.String> NodeName, int fieldId) {
        // Bit 4 (0x10) refreshes only the name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nodeDescriptionGet = null;
        java.lang.String nodeHostGet = null;
        java.lang.String nodeNodeName = null;
        androidx.databinding.ObservableField<java.lang.String> NodeName = null;
        androidx.databinding.ObservableField<java.lang.String> NodeHost = null;
        androidx.databinding.ObservableField<java.lang.Integer> NodeId = null;
        androidx.databinding.ObservableInt NodePort = null;
        int nodePortGet = 0;
        java.lang.String stringValueOfNodePort = null;
        java.lang.String stringValueOfNodeIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> NodeDescription = null;
        org.solrilin.node.android.model.NodeConfig node = mNode;
        org.solrilin.node.android.ui.node.NodeClickCallback callback = mCallback;
        java.lang.Integer nodeIdNullableUnboxed = null;

        // 0xbf covers every bit except bit 6 (callback), so the node is read whenever anything
        // other than the callback changed.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is description bit 0, node bit 5 and full-invalidate bit 7 combined. The host,
            // port, id and name masks below follow the same pattern.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (node != null) {
                        // read node.description
                        NodeDescription = node.getDescription();
                    }
                    // This runs even when NodeDescription is null, so slot 0 always follows the
                    // current node. A null node or null field leaves the text null.
                    updateRegistration(0, NodeDescription);


                    if (NodeDescription != null) {
                        // read node.description.get()
                        nodeDescriptionGet = NodeDescription.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (node != null) {
                        // read node.host
                        NodeHost = node.getHost();
                    }
                    updateRegistration(1, NodeHost);


                    if (NodeHost != null) {
                        // read node.host.get()
                        nodeHostGet = NodeHost.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (node != null) {
                        // read node.port
                        NodePort = node.getPort();
                    }
                    updateRegistration(2, NodePort);


                    if (NodePort != null) {
                        // read node.port.get()
                        nodePortGet = NodePort.get();
                    }


                    // read String.valueOf(node.port.get())
                    stringValueOfNodePort = java.lang.String.valueOf(nodePortGet);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (node != null) {
                        // read node.id
                        NodeId = node.getId();
                    }
                    updateRegistration(3, NodeId);


                    if (NodeId != null) {
                        // read node.id.get()
                        nodeIdNullableUnboxed = NodeId.get();
                    }


                    // read String.valueOf(safeUnbox(node.id.get()))
                    stringValueOfNodeIdGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(nodeIdNullableUnboxed));
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (node != null) {
                        // read node.name
                        NodeName = node.getName();
                    }
                    updateRegistration(4, NodeName);


                    if (NodeName != null) {
                        // read node.name.get()
                        nodeNodeName = NodeName.get();
                    }
            }
        }
        // Each write repeats its read mask, so a view changes only when its own field, the node or
        // the full-invalidate bit is set.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, nodeDescriptionGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Set only on a full invalidate, because mCallback1 is the same object for the
            // binding's whole life.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nodeHostGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfNodePort);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nodeNodeName);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodeId, stringValueOfNodeIdGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // node
        org.solrilin.node.android.model.NodeConfig node = mNode;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        org.solrilin.node.android.ui.node.NodeClickCallback callback = mCallback;



        // A null callback makes the click do nothing. The node is read when the click happens and
        // is passed on even if it is null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onNodeClick(node);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): node.description
        flag 1 (0x2L): node.host
        flag 2 (0x4L): node.port
        flag 3 (0x8L): node.id
        flag 4 (0x10L): node.name
        flag 5 (0x20L): node
        flag 6 (0x40L): callback
        flag 7 (0x80L): null
    flag mapping end*/
}
