/*
 * Resolves Android data-binding objects for this app's layouts. getDataBinder turns an R.layout id
 * into a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the single string expected for that layout and constructs the paired binding class from
 * the given component and view. getLayoutId works the other way, turning a tag string back into an
 * R.layout id through InnerLayoutIdLookup.sKeys. Both tables are static, filled once by static
 * initialisers, and list the same 75 layouts, so adding a layout needs a constant, a table entry,
 * a switch case and an sKeys key together. collectDependencies returns the library's base-adapters
 * mapper as the only dependency.
 */
package com.elnevik.storefrontapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AddressFormBindingImpl;
import app.binding.AlertDialogBinding;
import app.binding.AvailableValueBinding;
import app.binding.BranchToolbarBinding;
import app.binding.BranchRadioBindingImpl;
import app.binding.BranchToolbarFragmentBinding;
import app.binding.CartCountBindingImpl;
import app.binding.CartFragmentBinding;
import app.binding.CartItemViewBinding;
import app.binding.CartProgressBinding;
import app.binding.CategoryItemBinding;
import app.binding.CheckoutBindingImpl;
import app.binding.CollectionNameBindingImpl;
import app.binding.ConstraintOnlyBindingImpl;
import app.binding.ContentBinding;
import app.binding.CountryItemBinding;
import app.binding.CouponCodeBinding;
import app.binding.CustomFieldItemBinding;
import app.binding.CustomFieldPriceBinding;
import app.binding.DayHoursBinding;
import app.binding.AddressLocationBindingImpl;
import app.binding.DeliveryMethodItemBindingImpl;
import app.binding.DividerTextBinding;
import app.binding.EmptyStateBindingImpl;
import app.binding.ErrorBinding;
import app.binding.ErrorFieldBinding;
import app.binding.ExpandableDeliveryBinding;
import app.binding.ExpandableHeaderBinding;
import app.binding.ExpandableProgressBinding;
import app.binding.FieldInputBinding;
import app.binding.ProgressBindingImpl;
import app.binding.HomeBinding;
import app.binding.ProductListBinding;
import app.binding.HomeFragmentBindingImpl;
import app.binding.StoreHomeBinding;
import app.binding.ItemCardBinding;
import app.binding.LanguageBindingImpl;
import app.binding.ListItemBinding;
import app.binding.LoaderBindingImpl;
import app.binding.LoginBinding;
import app.binding.NameBinding;
import app.binding.EmptyListBinding;
import app.binding.CartReorderBindingImpl;
import app.binding.OrderHistoryItemBinding;
import app.binding.OrderItemBinding;
import app.binding.OrderStatusBindingImpl;
import app.binding.OrdersListBinding;
import app.binding.ExpandableSectionBinding;
import app.binding.TitledRecyclerBindingImpl;
import app.binding.ImageBindingImpl;
import app.binding.BasketTotalBindingImpl;
import app.binding.PaymentSummaryBinding;
import app.binding.PhoneNumberBinding;
import app.binding.PlainLayoutBindingImpl;
import app.binding.ProductDetailBinding;
import app.binding.ProductItemBinding;
import app.binding.ShimmerGridCardBinding;
import app.binding.ProductItemBaseBindingImpl;
import app.binding.ProductPriceBinding;
import app.binding.QuantityControlBinding;
import app.binding.RadioDetailsBinding;
import app.binding.RadioOptionBindingImpl;
import app.binding.RecyclerHeaderBinding;
import app.binding.RegisterFormBinding;
import app.binding.SearchResultsBindingImpl;
import app.binding.SelectBranchToolbarBinding;
import app.binding.ProductItemBindingImpl;
import app.binding.AboutMenuBindingImpl;
import app.binding.SplashBinding;
import app.binding.TabbedPagerBindingImpl;
import app.binding.TitleItemBinding;
import app.binding.UpdateAppBindingImpl;
import app.binding.UserInfoFormBinding;
import app.binding.ProductVariantsBindingImpl;
import app.binding.DrawerNavigationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the library DataBinderMapper's lookups and keeps no instance fields, so every instance
 * answers from the same static tables and two instances give identical results for the same input.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbers run from 1 to 75 with no gaps and never use 0. SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder reads 0 as "not one of ours". A constant set to 0 would make
   * its layout unreachable, and the method would return null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYAPP = 1;

  private static final int LAYOUT_BASETOOLBAR = 2;

  private static final int LAYOUT_BOTTOMSHEETINFO = 3;

  private static final int LAYOUT_BOTTOMSHEETMENULANGUAGES = 4;

  private static final int LAYOUT_BRANCHITEMVIEW = 5;

  private static final int LAYOUT_CHILDCOLLECTIONSITEMVIEW = 6;

  private static final int LAYOUT_COUNTRYITEM = 7;

  private static final int LAYOUT_FRAGMENTBASKET = 8;

  private static final int LAYOUT_FRAGMENTCART = 9;

  private static final int LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT = 10;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 11;

  private static final int LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS = 12;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 13;

  private static final int LAYOUT_FRAGMENTCUSTOMFIELDS = 14;

  private static final int LAYOUT_FRAGMENTDELIVERYADDRESS = 15;

  private static final int LAYOUT_FRAGMENTDELIVERYMETHOD = 16;

  private static final int LAYOUT_FRAGMENTDETAILS = 17;

  private static final int LAYOUT_FRAGMENTGENERICDIALOG = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 20;

  /**
   * This constant, the R.layout field and the tag literal all follow the resource name
   * fragment_home_standred as it stands. The tag is compared with equals, so all three must change
   * together if the resource is renamed.
   */
  private static final int LAYOUT_FRAGMENTHOMESTANDRED = 21;

  private static final int LAYOUT_FRAGMENTLOGINBYEMAIL = 22;

  private static final int LAYOUT_FRAGMENTOPTIONDIALOG = 23;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 24;

  private static final int LAYOUT_FRAGMENTORDERTRACKING = 25;

  private static final int LAYOUT_FRAGMENTORDERSHISTORY = 26;

  private static final int LAYOUT_FRAGMENTPARTNERS = 27;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 28;

  private static final int LAYOUT_FRAGMENTSEARCH = 29;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 30;

  private static final int LAYOUT_FRAGMENTSIDEMENU = 31;

  private static final int LAYOUT_FRAGMENTSPLASH = 32;

  private static final int LAYOUT_FRAGMENTSTANDARDSIGNUP = 33;

  private static final int LAYOUT_FRAGMENTSTATICPAGE = 34;

  private static final int LAYOUT_FRAGMENTVARIANTSDIALOG = 35;

  /**
   * Follows the resource name fragmet_home_content_standard exactly. Renaming that resource means
   * changing the R.layout reference in the static block, the tag literal in getDataBinder and the
   * key in sKeys at the same time, since each is matched letter for letter.
   */
  private static final int LAYOUT_FRAGMETHOMECONTENTSTANDARD = 36;

  private static final int LAYOUT_FULLSCREENPROGRESS = 37;

  /**
   * Follows the resource name home_stadard_grid_item as it stands. The tag
   * "layout/home_stadard_grid_item_0" is checked with equals, so a spelling change in one place
   * alone makes that case throw or makes getLayoutId return 0.
   */
  private static final int LAYOUT_HOMESTADARDGRIDITEM = 38;

  private static final int LAYOUT_HOMESTANDARDTABITEM = 39;

  private static final int LAYOUT_LOADERROW = 40;

  private static final int LAYOUT_NAVHEADER = 41;

  private static final int LAYOUT_NOITEMSVIEW = 42;

  private static final int LAYOUT_PARENTCOLLECTIONSITEMVIEW = 43;

  private static final int LAYOUT_PLACELISTITEM = 44;

  private static final int LAYOUT_PRODUCTSTANDARD = 45;

  private static final int LAYOUT_SHIMMERCARDPLACEHOLDER = 46;

  private static final int LAYOUT_SHIMMERGRIDCARD = 47;

  private static final int LAYOUT_SHIMMERTABPLACEHOLDER = 48;

  private static final int LAYOUT_STANDARDBASETOOLBAR = 49;

  /**
   * 50 is the highest number handled by the first switch in getDataBinder. The guard before the
   * second switch tests "> 50", so this boundary and that guard must move together if cases are
   * shifted between the two switches.
   */
  private static final int LAYOUT_STANDARDHOMETOOLBAR = 50;

  /**
   * 51 is the lowest number handled by the second switch. Any number placed in that switch must
   * stay above 50, or the guard skips it and getDataBinder falls through to return null for a
   * layout that is in the table.
   */
  private static final int LAYOUT_STATELAYOUT = 51;

  private static final int LAYOUT_STATICPAGEITEMVIEW = 52;

  private static final int LAYOUT_UPDATEAPPDIALOG = 53;

  private static final int LAYOUT_VARIANTCUSTOMFIELDITEM = 54;

  private static final int LAYOUT_VIEWITEMCART = 55;

  private static final int LAYOUT_VIEWITEMDELIVERYMETHOD = 56;

  private static final int LAYOUT_VIEWITEMORDERHISTORY = 57;

  private static final int LAYOUT_VIEWITEMORDERHISTORYCART = 58;

  private static final int LAYOUT_VIEWITEMPARTNERS = 59;

  private static final int LAYOUT_VIEWITEMPRODUCTS = 60;

  private static final int LAYOUT_VIEWNOORDERSFOUNDLAYOUT = 61;

  private static final int LAYOUT_VIEWPAYMENTITEM = 62;

  private static final int LAYOUT_VIEWPAYMENTITEMOPTION = 63;

  private static final int LAYOUT_VIEWPAYMENTSUMMARYLAYOUT = 64;

  private static final int LAYOUT_VIEWPLUSMINUSLAYOUT = 65;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX = 66;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO = 67;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE = 68;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMOPTION = 69;

  private static final int LAYOUT_VIEWPRODUCTVARIANTTITLE = 70;

  private static final int LAYOUT_VIEWPROMOTIONSLAYOUT = 71;

  private static final int LAYOUT_VIEWSTANDARDADDRESS = 72;

  private static final int LAYOUT_VIEWSTANDARDCARTBADGE = 73;

  private static final int LAYOUT_VIEWVARIANTITEM = 74;

  /**
   * 75 is the highest local number and also the count of layouts, which matches the capacity of 75
   * given both to INTERNAL_LAYOUT_ID_LOOKUP and to sKeys.
   */
  private static final int LAYOUT_WORKINGHOURLISTITEM = 75;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Both getDataBinder
   * overloads read it. It is private and written only in the static block below, so it holds
   * exactly the 75 pairs put there. The initial capacity of 75 covers all of them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Each put pairs one layout resource with its local number, giving 75 puts for 75 constants. A
    // layout with no put here reads back as 0 and never reaches the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.activity_app, LAYOUT_ACTIVITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.bottom_sheet_info, LAYOUT_BOTTOMSHEETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.bottom_sheet_menu_languages, LAYOUT_BOTTOMSHEETMENULANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.branch_item_view, LAYOUT_BRANCHITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.child_collections_item_view, LAYOUT_CHILDCOLLECTIONSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.country_item, LAYOUT_COUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_categories_standard_fragment, LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_checkout_contact_details, LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_custom_fields, LAYOUT_FRAGMENTCUSTOMFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_delivery_address, LAYOUT_FRAGMENTDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_delivery_method, LAYOUT_FRAGMENTDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_generic_dialog, LAYOUT_FRAGMENTGENERICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_home_standred, LAYOUT_FRAGMENTHOMESTANDRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_login_by_email, LAYOUT_FRAGMENTLOGINBYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_option_dialog, LAYOUT_FRAGMENTOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_order_tracking, LAYOUT_FRAGMENTORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_orders_history, LAYOUT_FRAGMENTORDERSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_partners, LAYOUT_FRAGMENTPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_select_date, LAYOUT_FRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_standard_sign_up, LAYOUT_FRAGMENTSTANDARDSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_static_page, LAYOUT_FRAGMENTSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragment_variants_dialog, LAYOUT_FRAGMENTVARIANTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.fragmet_home_content_standard, LAYOUT_FRAGMETHOMECONTENTSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.full_screen_progress, LAYOUT_FULLSCREENPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.home_stadard_grid_item, LAYOUT_HOMESTADARDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.home_standard_tab_item, LAYOUT_HOMESTANDARDTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.loader_row, LAYOUT_LOADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.no_items_view, LAYOUT_NOITEMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.parent_collections_item_view, LAYOUT_PARENTCOLLECTIONSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.place_list_item, LAYOUT_PLACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.product_standard, LAYOUT_PRODUCTSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.shimmer_card_placeholder, LAYOUT_SHIMMERCARDPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.shimmer_grid_card, LAYOUT_SHIMMERGRIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.shimmer_tab_placeholder, LAYOUT_SHIMMERTABPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.standard_base_toolbar, LAYOUT_STANDARDBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.standard_home_toolbar, LAYOUT_STANDARDHOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.state_layout, LAYOUT_STATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.static_page_item_view, LAYOUT_STATICPAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.update_app_dialog, LAYOUT_UPDATEAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.variant_custom_field_item, LAYOUT_VARIANTCUSTOMFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_item_cart, LAYOUT_VIEWITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_item_delivery_method, LAYOUT_VIEWITEMDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_item_order_history, LAYOUT_VIEWITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_item_order_history_cart, LAYOUT_VIEWITEMORDERHISTORYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_item_partners, LAYOUT_VIEWITEMPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_item_products, LAYOUT_VIEWITEMPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_no_orders_found_layout, LAYOUT_VIEWNOORDERSFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_payment_item, LAYOUT_VIEWPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_payment_item_option, LAYOUT_VIEWPAYMENTITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_payment_summary_layout, LAYOUT_VIEWPAYMENTSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_plus_minus_layout, LAYOUT_VIEWPLUSMINUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_product_custom_fields_checkbox, LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_product_custom_fields_radio, LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_product_custom_fields_title, LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_product_custom_option, LAYOUT_VIEWPRODUCTCUSTOMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_product_variant_title, LAYOUT_VIEWPRODUCTVARIANTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_promotions_layout, LAYOUT_VIEWPROMOTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_standard_address, LAYOUT_VIEWSTANDARDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_standard_cart_badge, LAYOUT_VIEWSTANDARDCARTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.view_variant_item, LAYOUT_VIEWVARIANTITEM);
    // working_hour_list_item takes 75, the last local number. The puts here follow the constants'
    // order, but correctness depends only on each pairing, since SparseIntArray keeps its keys
    // sorted by itself whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnevik.storefrontapp.R.layout.working_hour_list_item, LAYOUT_WORKINGHOURLISTITEM);
  }

  /**
   * Takes the root view of an inflated layout and its R.layout id. It returns the paired binding,
   * or null when the id is not in the table. It throws when the id is known but the view's tag is
   * null or not the expected string. Example: layoutId = R.layout.fragment_cart maps to 9, so the
   * tag must equal "layout/fragment_cart_0", and a new CartProgressBinding over that view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Table values are 1 to 75, so "> 0" separates hits from the 0 that get returns for a miss. A
    // miss skips everything below and reaches the final return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table. A view from an unrelated
      // layout, even one with no tag, therefore never reaches the exception below.
      final Object tag = view.getTag();
      // For a known layout, a null tag throws RuntimeException instead of returning null. This
      // keeps a null result meaning only "id not in the table".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so control leaves this switch
      // only when localizedLayoutId has no case here. For values from the table, that means 51 to
      // 75.
      switch(localizedLayoutId) {
        // Local 1, activity_app. The root must carry exactly "layout/activity_app_0". Any other
        // non-null tag, for example "layout/activity_app_1", goes to the IllegalArgumentException
        // instead.
        case  LAYOUT_ACTIVITYAPP: {
          if("layout/activity_app_0".equals(tag)) {
            // Each binding class is constructed from the same (component, view) pair. Only this
            // switch fixes which class goes with which layout, and the class name need not echo
            // the layout name, so look up a layout's binding here by layout, not by class name.
            return new DrawerNavigationBinding(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation. That calls String.valueOf on the tag, so a tag of any Object type is
          // printed without a cast.
          throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
        }
        // base_toolbar (local 2) and standard_base_toolbar (local 49) are separate layouts bound
        // by BranchToolbarBinding and BranchToolbarFragmentBinding respectively. A view tagged for
        // one is rejected by the other's case.
        case  LAYOUT_BASETOOLBAR: {
          if("layout/base_toolbar_0".equals(tag)) {
            return new BranchToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINFO: {
          if("layout/bottom_sheet_info_0".equals(tag)) {
            return new ExpandableHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_info is invalid. Received: " + tag);
        }
        // Local 4, bottom_sheet_menu_languages. Tag "layout/bottom_sheet_menu_languages_0" yields
        // LanguageBindingImpl. Any other tag for this id throws, naming
        // bottom_sheet_menu_languages in the message.
        case  LAYOUT_BOTTOMSHEETMENULANGUAGES: {
          if("layout/bottom_sheet_menu_languages_0".equals(tag)) {
            return new LanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_menu_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANCHITEMVIEW: {
          if("layout/branch_item_view_0".equals(tag)) {
            return new BranchRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branch_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCOLLECTIONSITEMVIEW: {
          if("layout/child_collections_item_view_0".equals(tag)) {
            return new CollectionNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_collections_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYITEM: {
          if("layout/country_item_0".equals(tag)) {
            return new CountryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
        }
        // fragment_basket (8) and fragment_cart (9) are distinct layouts with distinct classes:
        // CartFragmentBinding for the basket and CartProgressBinding for the cart. Passing
        // R.layout.fragment_basket with a view tagged "layout/fragment_cart_0" throws rather than
        // returning either class.
        case  LAYOUT_FRAGMENTBASKET: {
          if("layout/fragment_basket_0".equals(tag)) {
            return new CartFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if("layout/fragment_cart_0".equals(tag)) {
            return new CartProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT: {
          if("layout/fragment_categories_standard_fragment_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_standard_fragment is invalid. Received: " + tag);
        }
        // Local 11, fragment_checkout, builds CheckoutBindingImpl. Its contact-details layout is a
        // separate resource (local 12) with its own tag and its own class, UserInfoFormBinding.
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if("layout/fragment_checkout_0".equals(tag)) {
            return new CheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS: {
          if("layout/fragment_checkout_contact_details_0".equals(tag)) {
            return new UserInfoFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_contact_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if("layout/fragment_contact_us_0".equals(tag)) {
            return new PhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        // Local 14, fragment_custom_fields. Tag "layout/fragment_custom_fields_0" yields
        // ErrorBinding. This pairing is set here only, whatever the class name suggests.
        case  LAYOUT_FRAGMENTCUSTOMFIELDS: {
          if("layout/fragment_custom_fields_0".equals(tag)) {
            return new ErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYADDRESS: {
          if("layout/fragment_delivery_address_0".equals(tag)) {
            return new AddressLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYMETHOD: {
          if("layout/fragment_delivery_method_0".equals(tag)) {
            return new ExpandableDeliveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if("layout/fragment_details_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICDIALOG: {
          if("layout/fragment_generic_dialog_0".equals(tag)) {
            return new AlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_dialog is invalid. Received: " + tag);
        }
        // fragment_home, fragment_home_content and fragment_home_standred are three resources,
        // locals 19, 20 and 21. Each is checked against its own tag and bound by its own class:
        // TabbedPagerBindingImpl, HomeFragmentBindingImpl and StoreHomeBinding.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new TabbedPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENT: {
          if("layout/fragment_home_content_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESTANDRED: {
          if("layout/fragment_home_standred_0".equals(tag)) {
            return new StoreHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_standred is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBYEMAIL: {
          if("layout/fragment_login_by_email_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_by_email is invalid. Received: " + tag);
        }
        // Local 23, fragment_option_dialog, builds RecyclerHeaderBinding. It is separate from
        // fragment_generic_dialog (18, AlertDialogBinding) and fragment_variants_dialog (35,
        // ProductVariantsBindingImpl), each gated by its own tag.
        case  LAYOUT_FRAGMENTOPTIONDIALOG: {
          if("layout/fragment_option_dialog_0".equals(tag)) {
            return new RecyclerHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_dialog is invalid. Received: " + tag);
        }
        // Order layouts are spread over locals 24 to 26 and 57 to 58: order details, tracking and
        // history in this first switch, and the two history item views in the second. Each builds
        // a different class.
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if("layout/fragment_order_details_0".equals(tag)) {
            return new CartReorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTRACKING: {
          if("layout/fragment_order_tracking_0".equals(tag)) {
            return new OrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSHISTORY: {
          if("layout/fragment_orders_history_0".equals(tag)) {
            return new OrdersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERS: {
          if("layout/fragment_partners_0".equals(tag)) {
            return new TitledRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
          if("layout/fragment_payment_methods_0".equals(tag)) {
            return new ExpandableProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new SearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // Local 30, fragment_select_date. Tag "layout/fragment_select_date_0" yields
        // ErrorFieldBinding. A null tag never gets here, because the null check above throws
        // first.
        case  LAYOUT_FRAGMENTSELECTDATE: {
          if("layout/fragment_select_date_0".equals(tag)) {
            return new ErrorFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIDEMENU: {
          if("layout/fragment_side_menu_0".equals(tag)) {
            return new AboutMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDARDSIGNUP: {
          if("layout/fragment_standard_sign_up_0".equals(tag)) {
            return new RegisterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standard_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATICPAGE: {
          if("layout/fragment_static_page_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVARIANTSDIALOG: {
          if("layout/fragment_variants_dialog_0".equals(tag)) {
            return new ProductVariantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_variants_dialog is invalid. Received: " + tag);
        }
        // Local 36 uses the resource name fragmet_home_content_standard as it stands. The literal
        // "layout/fragmet_home_content_standard_0" must match the tag on that layout's root letter
        // for letter, or this case throws.
        case  LAYOUT_FRAGMETHOMECONTENTSTANDARD: {
          if("layout/fragmet_home_content_standard_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_home_content_standard is invalid. Received: " + tag);
        }
        // Local 37, full_screen_progress, builds ProgressBindingImpl. It is unrelated to
        // loader_row (40, LoaderBindingImpl) as far as this mapper is concerned, since the two
        // share no case.
        case  LAYOUT_FULLSCREENPROGRESS: {
          if("layout/full_screen_progress_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTADARDGRIDITEM: {
          if("layout/home_stadard_grid_item_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_stadard_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTANDARDTABITEM: {
          if("layout/home_standard_tab_item_0".equals(tag)) {
            return new NameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_standard_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERROW: {
          if("layout/loader_row_0".equals(tag)) {
            return new LoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_row is invalid. Received: " + tag);
        }
        // Local 41, nav_header. Tag "layout/nav_header_0" yields ConstraintOnlyBindingImpl. The
        // same (component, view) pair is passed as in every other case.
        case  LAYOUT_NAVHEADER: {
          if("layout/nav_header_0".equals(tag)) {
            return new ConstraintOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NOITEMSVIEW: {
          if("layout/no_items_view_0".equals(tag)) {
            return new EmptyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_items_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTCOLLECTIONSITEMVIEW: {
          if("layout/parent_collections_item_view_0".equals(tag)) {
            return new ExpandableSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_collections_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACELISTITEM: {
          if("layout/place_list_item_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for place_list_item is invalid. Received: " + tag);
        }
        // product_standard (45) builds ProductItemBinding, while shimmer_card_placeholder (46)
        // builds ProductItemBindingImpl. The names differ only by the Impl suffix, but each case
        // accepts only its own tag, so the two are not interchangeable here.
        case  LAYOUT_PRODUCTSTANDARD: {
          if("layout/product_standard_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERCARDPLACEHOLDER: {
          if("layout/shimmer_card_placeholder_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_card_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERGRIDCARD: {
          if("layout/shimmer_grid_card_0".equals(tag)) {
            return new ShimmerGridCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_grid_card is invalid. Received: " + tag);
        }
        // Local 48, shimmer_tab_placeholder, builds PlainLayoutBindingImpl. The other shimmer
        // layouts, 46 and 47, each build a different class.
        case  LAYOUT_SHIMMERTABPLACEHOLDER: {
          if("layout/shimmer_tab_placeholder_0".equals(tag)) {
            return new PlainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_tab_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDARDBASETOOLBAR: {
          if("layout/standard_base_toolbar_0".equals(tag)) {
            return new BranchToolbarFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_base_toolbar is invalid. Received: " + tag);
        }
        // Local 50 is the last number handled in this switch. A wrong tag still throws here,
        // before the "> 50" guard is reached.
        case  LAYOUT_STANDARDHOMETOOLBAR: {
          if("layout/standard_home_toolbar_0".equals(tag)) {
            return new SelectBranchToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_home_toolbar is invalid. Received: " + tag);
        }
      }
      // Layouts 51 and above are handled in a second block
      if(localizedLayoutId > 50) {
        // Reached only for table values with no case in the first switch. The table holds only 1
        // to 75, so every value that gets here has a case below. The fall-through to return null
        // serves only ids absent from the table.
        switch(localizedLayoutId) {
          // Local 51, state_layout. The trace for R.layout.state_layout is: table gives 51, the
          // first switch has no case, the guard 51 > 50 passes, and this case returns
          // ItemCardBinding when the tag is "layout/state_layout_0".
          case  LAYOUT_STATELAYOUT: {
            if("layout/state_layout_0".equals(tag)) {
              return new ItemCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for state_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_STATICPAGEITEMVIEW: {
            if("layout/static_page_item_view_0".equals(tag)) {
              return new DividerTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for static_page_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_UPDATEAPPDIALOG: {
            if("layout/update_app_dialog_0".equals(tag)) {
              return new UpdateAppBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for update_app_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_VARIANTCUSTOMFIELDITEM: {
            if("layout/variant_custom_field_item_0".equals(tag)) {
              return new TitleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for variant_custom_field_item is invalid. Received: " + tag);
          }
          // Local 55, view_item_cart, builds CartItemViewBinding. Like every case in this block, a
          // wrong tag throws IllegalArgumentException with the received value in the message.
          case  LAYOUT_VIEWITEMCART: {
            if("layout/view_item_cart_0".equals(tag)) {
              return new CartItemViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITEMDELIVERYMETHOD: {
            if("layout/view_item_delivery_method_0".equals(tag)) {
              return new DeliveryMethodItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_delivery_method is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITEMORDERHISTORY: {
            if("layout/view_item_order_history_0".equals(tag)) {
              return new OrderHistoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_order_history is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITEMORDERHISTORYCART: {
            if("layout/view_item_order_history_cart_0".equals(tag)) {
              return new OrderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_order_history_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITEMPARTNERS: {
            if("layout/view_item_partners_0".equals(tag)) {
              return new ImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_partners is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITEMPRODUCTS: {
            if("layout/view_item_products_0".equals(tag)) {
              return new ProductItemBaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_products is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNOORDERSFOUNDLAYOUT: {
            if("layout/view_no_orders_found_layout_0".equals(tag)) {
              return new EmptyStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_no_orders_found_layout is invalid. Received: " + tag);
          }
          // view_payment_item (62) builds BasketTotalBindingImpl, and view_payment_item_option
          // (63) builds RadioDetailsBinding. Each layout has its own tag, so a view tagged for one
          // cannot be bound through the other's id.
          case  LAYOUT_VIEWPAYMENTITEM: {
            if("layout/view_payment_item_0".equals(tag)) {
              return new BasketTotalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_payment_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPAYMENTITEMOPTION: {
            if("layout/view_payment_item_option_0".equals(tag)) {
              return new RadioDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_payment_item_option is invalid. Received: " + tag);
          }
          // Local 64, view_payment_summary_layout. Tag "layout/view_payment_summary_layout_0"
          // yields PaymentSummaryBinding.
          case  LAYOUT_VIEWPAYMENTSUMMARYLAYOUT: {
            if("layout/view_payment_summary_layout_0".equals(tag)) {
              return new PaymentSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_payment_summary_layout is invalid. Received: " + tag);
          }
          // Local 65, view_plus_minus_layout, builds QuantityControlBinding from the given
          // component and view.
          case  LAYOUT_VIEWPLUSMINUSLAYOUT: {
            if("layout/view_plus_minus_layout_0".equals(tag)) {
              return new QuantityControlBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_plus_minus_layout is invalid. Received: " + tag);
          }
          // The three view_product_custom_fields layouts, locals 66 to 68, each bind to a
          // different class: ProductPriceBinding for checkbox, CustomFieldPriceBinding for radio
          // and CustomFieldItemBinding for title. Only these cases decide which class a layout
          // gets.
          case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX: {
            if("layout/view_product_custom_fields_checkbox_0".equals(tag)) {
              return new ProductPriceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_product_custom_fields_checkbox is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO: {
            if("layout/view_product_custom_fields_radio_0".equals(tag)) {
              return new CustomFieldPriceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_product_custom_fields_radio is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE: {
            if("layout/view_product_custom_fields_title_0".equals(tag)) {
              return new CustomFieldItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_product_custom_fields_title is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPRODUCTCUSTOMOPTION: {
            if("layout/view_product_custom_option_0".equals(tag)) {
              return new RadioOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_product_custom_option is invalid. Received: " + tag);
          }
          // Local 70, view_product_variant_title, builds FieldInputBinding. Local 74,
          // view_variant_item, builds AvailableValueBinding. The two variant layouts share nothing
          // beyond the common (component, view) arguments.
          case  LAYOUT_VIEWPRODUCTVARIANTTITLE: {
            if("layout/view_product_variant_title_0".equals(tag)) {
              return new FieldInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_product_variant_title is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPROMOTIONSLAYOUT: {
            if("layout/view_promotions_layout_0".equals(tag)) {
              return new CouponCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_promotions_layout is invalid. Received: " + tag);
          }
          // Local 72, view_standard_address. Tag "layout/view_standard_address_0" yields
          // AddressFormBindingImpl.
          case  LAYOUT_VIEWSTANDARDADDRESS: {
            if("layout/view_standard_address_0".equals(tag)) {
              return new AddressFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_standard_address is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSTANDARDCARTBADGE: {
            if("layout/view_standard_cart_badge_0".equals(tag)) {
              return new CartCountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_standard_cart_badge is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWVARIANTITEM: {
            if("layout/view_variant_item_0".equals(tag)) {
              return new AvailableValueBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_variant_item is invalid. Received: " + tag);
          }
          // Local 75 is the highest number. A new layout would need 76, plus a constant, a put in
          // the static table, a case here and a key in sKeys.
          case  LAYOUT_WORKINGHOURLISTITEM: {
            if("layout/working_hour_list_item_0".equals(tag)) {
              return new DayHoursBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for working_hour_list_item is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the id is missing from INTERNAL_LAYOUT_ID_LOOKUP, for example any R.layout
    // id not put in the static block. On this path the view and its tag are never read.
    return null;
  }

  /**
   * Overload for an array of views. A null or empty array returns null before the table is
   * consulted. For a known id, the first view's tag must be non-null or a RuntimeException is
   * thrown. No path here builds a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown id reads as 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. Later entries in the array are not inspected, even when they are
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, returning 0 for null or for any tag not
   * in sKeys. Example: "layout/loader_row_0" gives R.layout.loader_row, the resource id, not the
   * local number 40.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key but sKeys holds none. The early return gives the same 0 that a
    // miss would give, without a lookup.
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown key. The null check on the next line keeps auto-unboxing
    // from throwing NullPointerException and turns that case into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every localId, whatever its value, including 0 and negative numbers.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The app's bindings take their variables through typed setters, never by BR id, so this
    // mapper names no BR ids.
    return null;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the library's
   * base-adapters mapper. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name picks the library's class rather than this one, which has the same
    // simple name, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse table used by getLayoutId. As a nested static class, it is initialised on
   * first access to sKeys, which in this class happens in getLayoutId, not when the outer class is
   * loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, and values are R.layout ids. The
     * capacity of 75 rounds up to a 128-bucket table whose resize threshold is 96 at the default
     * 0.75 load factor, so the 75 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key must be the same string the matching getDataBinder case compares against. A tag
      // missing or misspelled here makes getLayoutId return 0, even though getDataBinder would
      // accept that tag.
      sKeys.put("layout/activity_app_0", com.elnevik.storefrontapp.R.layout.activity_app);
      sKeys.put("layout/base_toolbar_0", com.elnevik.storefrontapp.R.layout.base_toolbar);
      sKeys.put("layout/bottom_sheet_info_0", com.elnevik.storefrontapp.R.layout.bottom_sheet_info);
      sKeys.put("layout/bottom_sheet_menu_languages_0", com.elnevik.storefrontapp.R.layout.bottom_sheet_menu_languages);
      sKeys.put("layout/branch_item_view_0", com.elnevik.storefrontapp.R.layout.branch_item_view);
      sKeys.put("layout/child_collections_item_view_0", com.elnevik.storefrontapp.R.layout.child_collections_item_view);
      sKeys.put("layout/country_item_0", com.elnevik.storefrontapp.R.layout.country_item);
      sKeys.put("layout/fragment_basket_0", com.elnevik.storefrontapp.R.layout.fragment_basket);
      sKeys.put("layout/fragment_cart_0", com.elnevik.storefrontapp.R.layout.fragment_cart);
      sKeys.put("layout/fragment_categories_standard_fragment_0", com.elnevik.storefrontapp.R.layout.fragment_categories_standard_fragment);
      sKeys.put("layout/fragment_checkout_0", com.elnevik.storefrontapp.R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout_contact_details_0", com.elnevik.storefrontapp.R.layout.fragment_checkout_contact_details);
      sKeys.put("layout/fragment_contact_us_0", com.elnevik.storefrontapp.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_custom_fields_0", com.elnevik.storefrontapp.R.layout.fragment_custom_fields);
      sKeys.put("layout/fragment_delivery_address_0", com.elnevik.storefrontapp.R.layout.fragment_delivery_address);
      sKeys.put("layout/fragment_delivery_method_0", com.elnevik.storefrontapp.R.layout.fragment_delivery_method);
      sKeys.put("layout/fragment_details_0", com.elnevik.storefrontapp.R.layout.fragment_details);
      sKeys.put("layout/fragment_generic_dialog_0", com.elnevik.storefrontapp.R.layout.fragment_generic_dialog);
      sKeys.put("layout/fragment_home_0", com.elnevik.storefrontapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_content_0", com.elnevik.storefrontapp.R.layout.fragment_home_content);
      sKeys.put("layout/fragment_home_standred_0", com.elnevik.storefrontapp.R.layout.fragment_home_standred);
      sKeys.put("layout/fragment_login_by_email_0", com.elnevik.storefrontapp.R.layout.fragment_login_by_email);
      sKeys.put("layout/fragment_option_dialog_0", com.elnevik.storefrontapp.R.layout.fragment_option_dialog);
      sKeys.put("layout/fragment_order_details_0", com.elnevik.storefrontapp.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_tracking_0", com.elnevik.storefrontapp.R.layout.fragment_order_tracking);
      sKeys.put("layout/fragment_orders_history_0", com.elnevik.storefrontapp.R.layout.fragment_orders_history);
      sKeys.put("layout/fragment_partners_0", com.elnevik.storefrontapp.R.layout.fragment_partners);
      sKeys.put("layout/fragment_payment_methods_0", com.elnevik.storefrontapp.R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_search_0", com.elnevik.storefrontapp.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_date_0", com.elnevik.storefrontapp.R.layout.fragment_select_date);
      sKeys.put("layout/fragment_side_menu_0", com.elnevik.storefrontapp.R.layout.fragment_side_menu);
      sKeys.put("layout/fragment_splash_0", com.elnevik.storefrontapp.R.layout.fragment_splash);
      sKeys.put("layout/fragment_standard_sign_up_0", com.elnevik.storefrontapp.R.layout.fragment_standard_sign_up);
      sKeys.put("layout/fragment_static_page_0", com.elnevik.storefrontapp.R.layout.fragment_static_page);
      sKeys.put("layout/fragment_variants_dialog_0", com.elnevik.storefrontapp.R.layout.fragment_variants_dialog);
      // This key uses the resource name fragmet_home_content_standard as it stands, matching the
      // literal in getDataBinder's case for local 36.
      sKeys.put("layout/fragmet_home_content_standard_0", com.elnevik.storefrontapp.R.layout.fragmet_home_content_standard);
      sKeys.put("layout/full_screen_progress_0", com.elnevik.storefrontapp.R.layout.full_screen_progress);
      sKeys.put("layout/home_stadard_grid_item_0", com.elnevik.storefrontapp.R.layout.home_stadard_grid_item);
      sKeys.put("layout/home_standard_tab_item_0", com.elnevik.storefrontapp.R.layout.home_standard_tab_item);
      sKeys.put("layout/loader_row_0", com.elnevik.storefrontapp.R.layout.loader_row);
      sKeys.put("layout/nav_header_0", com.elnevik.storefrontapp.R.layout.nav_header);
      sKeys.put("layout/no_items_view_0", com.elnevik.storefrontapp.R.layout.no_items_view);
      sKeys.put("layout/parent_collections_item_view_0", com.elnevik.storefrontapp.R.layout.parent_collections_item_view);
      sKeys.put("layout/place_list_item_0", com.elnevik.storefrontapp.R.layout.place_list_item);
      sKeys.put("layout/product_standard_0", com.elnevik.storefrontapp.R.layout.product_standard);
      sKeys.put("layout/shimmer_card_placeholder_0", com.elnevik.storefrontapp.R.layout.shimmer_card_placeholder);
      sKeys.put("layout/shimmer_grid_card_0", com.elnevik.storefrontapp.R.layout.shimmer_grid_card);
      sKeys.put("layout/shimmer_tab_placeholder_0", com.elnevik.storefrontapp.R.layout.shimmer_tab_placeholder);
      sKeys.put("layout/standard_base_toolbar_0", com.elnevik.storefrontapp.R.layout.standard_base_toolbar);
      sKeys.put("layout/standard_home_toolbar_0", com.elnevik.storefrontapp.R.layout.standard_home_toolbar);
      sKeys.put("layout/state_layout_0", com.elnevik.storefrontapp.R.layout.state_layout);
      sKeys.put("layout/static_page_item_view_0", com.elnevik.storefrontapp.R.layout.static_page_item_view);
      sKeys.put("layout/update_app_dialog_0", com.elnevik.storefrontapp.R.layout.update_app_dialog);
      sKeys.put("layout/variant_custom_field_item_0", com.elnevik.storefrontapp.R.layout.variant_custom_field_item);
      sKeys.put("layout/view_item_cart_0", com.elnevik.storefrontapp.R.layout.view_item_cart);
      sKeys.put("layout/view_item_delivery_method_0", com.elnevik.storefrontapp.R.layout.view_item_delivery_method);
      sKeys.put("layout/view_item_order_history_0", com.elnevik.storefrontapp.R.layout.view_item_order_history);
      sKeys.put("layout/view_item_order_history_cart_0", com.elnevik.storefrontapp.R.layout.view_item_order_history_cart);
      sKeys.put("layout/view_item_partners_0", com.elnevik.storefrontapp.R.layout.view_item_partners);
      sKeys.put("layout/view_item_products_0", com.elnevik.storefrontapp.R.layout.view_item_products);
      sKeys.put("layout/view_no_orders_found_layout_0", com.elnevik.storefrontapp.R.layout.view_no_orders_found_layout);
      sKeys.put("layout/view_payment_item_0", com.elnevik.storefrontapp.R.layout.view_payment_item);
      sKeys.put("layout/view_payment_item_option_0", com.elnevik.storefrontapp.R.layout.view_payment_item_option);
      sKeys.put("layout/view_payment_summary_layout_0", com.elnevik.storefrontapp.R.layout.view_payment_summary_layout);
      sKeys.put("layout/view_plus_minus_layout_0", com.elnevik.storefrontapp.R.layout.view_plus_minus_layout);
      sKeys.put("layout/view_product_custom_fields_checkbox_0", com.elnevik.storefrontapp.R.layout.view_product_custom_fields_checkbox);
      sKeys.put("layout/view_product_custom_fields_radio_0", com.elnevik.storefrontapp.R.layout.view_product_custom_fields_radio);
      sKeys.put("layout/view_product_custom_fields_title_0", com.elnevik.storefrontapp.R.layout.view_product_custom_fields_title);
      sKeys.put("layout/view_product_custom_option_0", com.elnevik.storefrontapp.R.layout.view_product_custom_option);
      sKeys.put("layout/view_product_variant_title_0", com.elnevik.storefrontapp.R.layout.view_product_variant_title);
      sKeys.put("layout/view_promotions_layout_0", com.elnevik.storefrontapp.R.layout.view_promotions_layout);
      sKeys.put("layout/view_standard_address_0", com.elnevik.storefrontapp.R.layout.view_standard_address);
      sKeys.put("layout/view_standard_cart_badge_0", com.elnevik.storefrontapp.R.layout.view_standard_cart_badge);
      sKeys.put("layout/view_variant_item_0", com.elnevik.storefrontapp.R.layout.view_variant_item);
      // Last of the 75 keys. Together with INTERNAL_LAYOUT_ID_LOOKUP, this list must name the same
      // set of layouts, one entry each.
      sKeys.put("layout/working_hour_list_item_0", com.elnevik.storefrontapp.R.layout.working_hour_list_item);
    }

    /**
     * The private constructor means no instance can be created outside this class; only the static
     * map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
