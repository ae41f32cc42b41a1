/*
 * Connects this module's 18 layout resources to their generated binding classes and answers the
 * reverse lookups the data-binding runtime asks for. getDataBinder turns an R.layout id into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the
 * expected "layout/<name>_0" string, and only then builds the matching BindingImpl. getLayoutId
 * goes the other way, from that tag string back to the R.layout id, and convertBrIdToString turns
 * BR ids into variable names. All tables are static and filled in static initializers, so they are
 * read-only after class loading. collectDependencies names the library mappers that serve layouts
 * and variables outside this module.
 */
package org.solrilin.node.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout needs four matching edits here: a new local constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean "layout not owned by this mapper".
   */
  private static final int LAYOUT_DIALOGSTAKEAUTOREVOKERVIEW = 1;

  private static final int LAYOUT_DIALOGSTAKEAUTOVOTERVIEW = 2;

  private static final int LAYOUT_DIALOGSTAKETICKETBUYERVIEW = 3;

  private static final int LAYOUT_DIALOGSTAKETICKETFEEVIEW = 4;

  private static final int LAYOUT_DIALOGWALLETFEE = 5;

  private static final int LAYOUT_DIALOGWALLETSTAKEBALANCE = 6;

  private static final int LAYOUT_FRAGMENTMAINNETWORK = 7;

  private static final int LAYOUT_FRAGMENTMAINSETTING = 8;

  private static final int LAYOUT_FRAGMENTMAINSTAKE = 9;

  private static final int LAYOUT_FRAGMENTMAINWALLET = 10;

  private static final int LAYOUT_FRAGMENTNODEEDIT = 11;

  private static final int LAYOUT_FRAGMENTNODEEMPTY = 12;

  private static final int LAYOUT_FRAGMENTNODEITEM = 13;

  private static final int LAYOUT_FRAGMENTNODELIST = 14;

  private static final int LAYOUT_FRAGMENTTRANSATIONSITEM = 15;

  private static final int LAYOUT_FRAGMENTWALLETACCOUNT = 16;

  private static final int LAYOUT_FRAGMENTWALLETRECEIVE = 17;

  private static final int LAYOUT_FRAGMENTWALLETSEND = 18;

  /**
   * Keyed by R.layout id, valued by the local constants above. The initial capacity of 18 equals
   * the number of layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each R.layout id is paired with exactly one local constant. Leaving a layout out here makes
    // getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stake_auto_revoker_view, LAYOUT_DIALOGSTAKEAUTOREVOKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stake_auto_voter_view, LAYOUT_DIALOGSTAKEAUTOVOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stake_ticket_buyer_view, LAYOUT_DIALOGSTAKETICKETBUYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stake_ticket_fee_view, LAYOUT_DIALOGSTAKETICKETFEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_fee, LAYOUT_DIALOGWALLETFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_stake_balance, LAYOUT_DIALOGWALLETSTAKEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_network, LAYOUT_FRAGMENTMAINNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_setting, LAYOUT_FRAGMENTMAINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_stake, LAYOUT_FRAGMENTMAINSTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_wallet, LAYOUT_FRAGMENTMAINWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_node_edit, LAYOUT_FRAGMENTNODEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_node_empty, LAYOUT_FRAGMENTNODEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_node_item, LAYOUT_FRAGMENTNODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_node_list, LAYOUT_FRAGMENTNODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transations_item, LAYOUT_FRAGMENTTRANSATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_account, LAYOUT_FRAGMENTWALLETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_receive, LAYOUT_FRAGMENTWALLETRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_send, LAYOUT_FRAGMENTWALLETSEND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_main_wallet gives 10, so the switch is entered. An id from
    // another module gives 0, the if is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view carries no tag
      // fails with a RuntimeException rather than producing a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSTAKEAUTOREVOKERVIEW: {
          // The tag must equal the exact string, including the "_0" suffix. equals is called on
          // the literal, so a non-String tag simply fails the match.
          if("layout/dialog_stake_auto_revoker_view_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.DialogStakeAutoRevokerViewBindingImpl(component, view);
          }
          // A tagged view whose tag names a different layout or variant ends here with
          // IllegalArgumentException. The message includes the received tag to help locate the
          // mismatch.
          throw new IllegalArgumentException("The tag for dialog_stake_auto_revoker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTAKEAUTOVOTERVIEW: {
          if("layout/dialog_stake_auto_voter_view_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.DialogStakeAutoVoterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stake_auto_voter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTAKETICKETBUYERVIEW: {
          if("layout/dialog_stake_ticket_buyer_view_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.DialogStakeTicketBuyerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stake_ticket_buyer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTAKETICKETFEEVIEW: {
          if("layout/dialog_stake_ticket_fee_view_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.DialogStakeTicketFeeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stake_ticket_fee_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALLETFEE: {
          if("layout/dialog_wallet_fee_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.DialogWalletFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALLETSTAKEBALANCE: {
          if("layout/dialog_wallet_stake_balance_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.DialogWalletStakeBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_stake_balance is invalid. Received: " + tag);
        }
        // Same pattern as every case: local constant 7, expected tag
        // "layout/fragment_main_network_0", otherwise throw.
        case  LAYOUT_FRAGMENTMAINNETWORK: {
          if("layout/fragment_main_network_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentMainNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSETTING: {
          if("layout/fragment_main_setting_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentMainSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSTAKE: {
          if("layout/fragment_main_stake_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentMainStakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_stake is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINWALLET: {
          if("layout/fragment_main_wallet_0".equals(tag)) {
            // Worked trace: layoutId R.layout.fragment_main_wallet, then local 10, then tag
            // "layout/fragment_main_wallet_0", and a new FragmentMainWalletBindingImpl is bound to
            // this view and component.
            return new org.solrilin.node.android.databinding.FragmentMainWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODEEDIT: {
          if("layout/fragment_node_edit_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentNodeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_node_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODEEMPTY: {
          if("layout/fragment_node_empty_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentNodeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_node_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODEITEM: {
          if("layout/fragment_node_item_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentNodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_node_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODELIST: {
          if("layout/fragment_node_list_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentNodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_node_list is invalid. Received: " + tag);
        }
        // The layout and class spell "transations"; the tag string, resource name and class name
        // must keep that same spelling to stay matched.
        case  LAYOUT_FRAGMENTTRANSATIONSITEM: {
          if("layout/fragment_transations_item_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentTransationsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transations_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETACCOUNT: {
          if("layout/fragment_wallet_account_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentWalletAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETRECEIVE: {
          if("layout/fragment_wallet_receive_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentWalletReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_receive is invalid. Received: " + tag);
        }
        // Last case, local constant 18. Every constant from 1 to 18 has a case that either returns
        // or throws.
        case  LAYOUT_FRAGMENTWALLETSEND: {
          if("layout/fragment_wallet_send_0".equals(tag)) {
            return new org.solrilin.node.android.databinding.FragmentWalletSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_send is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because each non-zero local id hits a case that
    // returns or throws.
    return null;
  }

  /**
   * Multi-view variant for the same layout table. Null or empty arrays return null. For a known
   * layout only the first view's tag is checked, and a null tag throws. Every path that does not
   * throw returns null, since no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag, so callers get one "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_node_list_0" returns R.layout.fragment_node_list. Any string not
    // among the 18 keys gets null from the HashMap, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 5 gives "isBalanceHidden". Ids outside 0 to 9 are absent from the SparseArray, so
    // null is returned.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three library mappers are created anew on each call: the androidx base adapters mapper and
    // the mappers of the two com.hi.dhl packages. Capacity 3 matches the adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.hi.dhl.jdatabinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so its table is built the first time convertBrIdToString touches sKeys, not when
   * DataBinderMapperImpl loads. Numbers and names must stay in step with the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Same id-to-name pairs as BR, with 0 as "_all"; a BR id added without an entry here
      // resolves to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "buyerConfig");
      sKeys.put(3, "callback");
      sKeys.put(4, "info");
      sKeys.put(5, "isBalanceHidden");
      sKeys.put(6, "node");
      sKeys.put(7, "revokerConfig");
      sKeys.put(8, "transactions");
      sKeys.put(9, "voterConfig");
    }
  }

  /**
   * Also a holder class, filled on the first getLayoutId call. Its keys are the same tag strings
   * getDataBinder compares against, so a tag renamed in one place must be renamed in both.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Values use fully qualified R.layout ids of this package. That gives the inverse of the tag
      // check: tag string to resource id, 18 entries in all.
      sKeys.put("layout/dialog_stake_auto_revoker_view_0", org.solrilin.node.android.R.layout.dialog_stake_auto_revoker_view);
      sKeys.put("layout/dialog_stake_auto_voter_view_0", org.solrilin.node.android.R.layout.dialog_stake_auto_voter_view);
      sKeys.put("layout/dialog_stake_ticket_buyer_view_0", org.solrilin.node.android.R.layout.dialog_stake_ticket_buyer_view);
      sKeys.put("layout/dialog_stake_ticket_fee_view_0", org.solrilin.node.android.R.layout.dialog_stake_ticket_fee_view);
      sKeys.put("layout/dialog_wallet_fee_0", org.solrilin.node.android.R.layout.dialog_wallet_fee);
      sKeys.put("layout/dialog_wallet_stake_balance_0", org.solrilin.node.android.R.layout.dialog_wallet_stake_balance);
      sKeys.put("layout/fragment_main_network_0", org.solrilin.node.android.R.layout.fragment_main_network);
      sKeys.put("layout/fragment_main_setting_0", org.solrilin.node.android.R.layout.fragment_main_setting);
      sKeys.put("layout/fragment_main_stake_0", org.solrilin.node.android.R.layout.fragment_main_stake);
      sKeys.put("layout/fragment_main_wallet_0", org.solrilin.node.android.R.layout.fragment_main_wallet);
      sKeys.put("layout/fragment_node_edit_0", org.solrilin.node.android.R.layout.fragment_node_edit);
      sKeys.put("layout/fragment_node_empty_0", org.solrilin.node.android.R.layout.fragment_node_empty);
      sKeys.put("layout/fragment_node_item_0", org.solrilin.node.android.R.layout.fragment_node_item);
      sKeys.put("layout/fragment_node_list_0", org.solrilin.node.android.R.layout.fragment_node_list);
      sKeys.put("layout/fragment_transations_item_0", org.solrilin.node.android.R.layout.fragment_transations_item);
      sKeys.put("layout/fragment_wallet_account_0", org.solrilin.node.android.R.layout.fragment_wallet_account);
      sKeys.put("layout/fragment_wallet_receive_0", org.solrilin.node.android.R.layout.fragment_wallet_receive);
      // The last of the 18 pairs. The capacity passed to the HashMap above equals this count.
      sKeys.put("layout/fragment_wallet_send_0", org.solrilin.node.android.R.layout.fragment_wallet_send);
    }
  }
}
