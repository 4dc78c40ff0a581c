/*
 * Shows the messaging conversation list in inbox, archive or Locathèque mode, chosen by the
 * navigation arguments, and optionally narrowed to an annonce id. On each resume the list view
 * model is reset, and a new filtered load is observed; its status drives the progress bar and the
 * pull-to-refresh spinner. initFragment observes the view model's conversation, tag, unread-count,
 * list and message streams. These feed the adapter, the activity-wide badges view model, the menu
 * and toasts. initMenuInflated builds the archive, Locathèque and filter entries from the loaded
 * conversations. initOnMenuItemSelected records selectedFilter and runs the adapter's filter.
 * Pausing cancels the pending request, and destroying the view resets the view model.
 */
package fr.sysator.ui.utilisateur.messagerie;

import app.adapters.MessagerieAdapter;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alertes.BadgesViewModel;

import com.google.android.material.transition.MaterialSharedAxis;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.binding.ListScreenBinding;

import utils.NavigationHelper;
import utils.ViewUtils;

import fr.sysator.base.BaseFragment2;
import fr.sysator.data.model.MessagerieListe;
import fr.sysator.data.model.PovsItem;
import fr.sysator.data.model.Tags;
import fr.sysator.model.ConfigFragment;
import fr.sysator.ui.utilisateur.messagerie.conversation.MessagerieDetailFragmentArgs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.ConfigurableFragment;

import app.res.ColorIds;
import app.res.ColorIds2;
import app.res.DrawableIds;
import app.res.StringRes;
import app.res.ViewIds;

import app.dialogs.AppSettings;
import app.dialogs.Resource;

public final class MessagerieListeFragment extends BaseFragment2<ListScreenBinding> implements ConfigurableFragment {
   /**
    * Id of the filter shown as checked in the submenu: 601 for unread, a tag id for a tag, and 0
    * at start and after choosing no filter.
    */
   private int selectedFilter;
   /**
    * Tags that initMenuInflated has added to the filter submenu. initOnMenuItemSelected uses their
    * lowest and highest ids to decide whether a clicked item is a tag filter, and then finds the
    * tag by id.
    */
   private ArrayList tagList;
   /**
    * Set in setupRecyclerView; every access path below throws the uninitialized-property exception
    * while it is still null.
    */
   private MessagerieAdapter adapter;
   /**
    * The view model is created on the first getViewModel call, not when the fragment is
    * constructed.
    */
   private final Lazy viewModelLazy;
   private final Lazy mainViewModelLazy;
   /**
    * Parses MessagerieListeFragmentArgs from the arguments bundle on first access;
    * ArgumentsProvider throws if the fragment has no bundle.
    */
   private final NavArgsLazy navArgs;

   public MessagerieListeFragment() {
      super();
      // The list view model is scoped to this fragment, the badges view model to the activity
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // An unsynchronized lazy that resolves the store owner, this fragment, only once. The store,
      // extras and factory providers of the list view model all read this same instance.
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
      // No extras producer is passed, so OwnerCreationExtrasProvider always falls back to the
      // owner's default extras.
      viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MessagerieListeViewModel.class), new OwnerViewModelStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(null, ownerLazy), new OwnerViewModelFactoryProvider(this, ownerLazy));
      mainViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BadgesViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(null, this), new ActivityViewModelFactoryProvider(this));
      navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MessagerieListeFragmentArgs.class), new ArgumentsProvider(this));
      tagList = new ArrayList();
   }

   private final MessagerieListeFragmentArgs getNavArgs() {
      return (MessagerieListeFragmentArgs)this.navArgs.getValue();
   }

   private final BadgesViewModel getBadgesViewModel() {
      return (BadgesViewModel)this.mainViewModelLazy.getValue();
   }

   /**
    * Each call observes the LiveData returned by loadFiltered with a new observer tied to the view
    * lifecycle, so LiveData drops that observer when the view is destroyed. reloadData calls it on
    * every resume and on every pull-to-refresh.
    */
   private final void observePage(Integer annonceId) {
      // The archive and Locathèque flags come from the navigation arguments. annonceId is null
      // when the argument was -1.
      LiveData liveData = this.getViewModel().loadFiltered(this.getNavArgs().getIsArchive(), this.getNavArgs().getIsLocatheque(), annonceId);
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Function1 callback = resource -> handleLoadingState(this, (Resource)resource);
      liveData.observe(owner, new FunctionObserver(callback));
   }

   /**
    * Both ERROR and LOADING stop the pull-to-refresh spinner. LOADING shows the progress bar;
    * ERROR and SUCCESS hide it again. A null resource is ignored.
    */
   private static final Unit handleLoadingState(MessagerieListeFragment fragment, Resource resource) {
      if(resource == null) {
         return Unit.INSTANCE;
      } else {
         switch(resource.getStatus()) {
         case ERROR:
            ((ListScreenBinding)fragment.getBinding()).swipeRefresh.setRefreshing(false);
            fragment.showProgressBar(null, false);
            break;
         case LOADING:
            ((ListScreenBinding)fragment.getBinding()).swipeRefresh.setRefreshing(false);
            fragment.showProgressBar(null, true);
            break;
         case SUCCESS:
            fragment.showProgressBar(null, false);
         }

         return Unit.INSTANCE;
      }
   }

   private final MessagerieListeViewModel getViewModel() {
      return (MessagerieListeViewModel)this.viewModelLazy.getValue();
   }

   private final void setupRefresh() {
      ((ListScreenBinding)this.getBinding()).swipeRefresh.setOnRefreshListener(() -> onRefresh(this));
   }

   /**
    * A pull gesture cancels any request still running before reloading, so the earlier request is
    * dropped before a new one starts.
    */
   private static final void onRefresh(MessagerieListeFragment fragment) {
      fragment.getViewModel().cancelRequest();
      fragment.reloadData();
   }

   /**
    * All five streams use getViewLifecycleOwner, which throws when the fragment has no view. So
    * this must run while the view exists, and the observers end with the view.
    */
   private final void observeViewModel() {
      LiveData liveData = this.getViewModel().getPovsData();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Function1 callback = povs -> onPovsChanged(this, (ArrayList)povs);
      liveData.observe(owner, new FunctionObserver(callback));
      liveData = this.getViewModel().getTagsData();
      owner = this.getViewLifecycleOwner();
      callback = tags -> onTagsChanged(this, (ArrayList)tags);
      liveData.observe(owner, new FunctionObserver(callback));
      liveData = this.getViewModel().getNbNonLusData();
      owner = this.getViewLifecycleOwner();
      callback = count -> onNbNonLusChanged(this, (Integer)count);
      liveData.observe(owner, new FunctionObserver(callback));
      liveData = this.getViewModel().getListeData();
      owner = this.getViewLifecycleOwner();
      callback = liste -> onListeChanged(this, (MessagerieListe)liste);
      liveData.observe(owner, new FunctionObserver(callback));
      liveData = this.getViewModel().getMessage();
      owner = this.getViewLifecycleOwner();
      callback = message -> onMessageChanged(this, (JsonObject)message);
      liveData.observe(owner, new FunctionObserver(callback));
   }

   /**
    * A non-null list replaces the adapter's conversations, then updates the empty-state views and
    * calls refreshMenu, because initMenuInflated derives the filter entries from the
    * conversations. A null list is ignored.
    */
   private static final Unit onPovsChanged(MessagerieListeFragment fragment, ArrayList povs) {
      if(povs != null) {
         MessagerieAdapter adapter = fragment.adapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterMessagerie");
         }

         adapter.setMessageries(povs);
         fragment.updateEmptyState();
         fragment.refreshMenu();
      }

      return Unit.INSTANCE;
   }

   /**
    * A non-null list only updates the adapter's tags; the menu is not refreshed here, so tag
    * entries appear at the next menu refresh.
    */
   private static final Unit onTagsChanged(MessagerieListeFragment fragment, ArrayList tags) {
      if(tags != null) {
         MessagerieAdapter adapter = fragment.adapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterMessagerie");
         }

         adapter.setTags(tags);
      }

      return Unit.INSTANCE;
   }

   /**
    * Forwards the unread count to the activity-scoped badges view model; a null count fails
    * checkNotNull.
    */
   private static final Unit onNbNonLusChanged(MessagerieListeFragment fragment, Integer count) {
      BadgesViewModel badgesViewModel = fragment.getBadgesViewModel();
      Intrinsics.checkNotNull(count);
      badgesViewModel.setNbNonLus(count.intValue());
      return Unit.INSTANCE;
   }

   /**
    * In inbox mode the menu is refreshed, because the archive and Locathèque entries depend on
    * view model flags. In every mode, the inbox unread count is then published, the annonce id
    * argument is handed to the view model, and fetchListe runs.
    */
   private static final Unit onListeChanged(MessagerieListeFragment fragment, MessagerieListe liste) {
      if(liste != null) {
         if(!fragment.getNavArgs().getIsArchive() && !fragment.getNavArgs().getIsLocatheque()) {
            fragment.refreshMenu();
         }

         fragment.getBadgesViewModel().setNbNonLus(liste.getBadges().getNbNonLusInbox());
         fragment.getViewModel().setAnnoncesId(fragment.getNavArgs().getAnnonceId());
         fragment.getViewModel().fetchListe();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shows the message's "general" member as a toast; a null message, or one without that member,
    * shows nothing.
    */
   private static final Unit onMessageChanged(MessagerieListeFragment fragment, JsonObject message) {
      if(message != null) {
         JsonElement general = message.get("general");
         if(general != null) {
            String text = general.getAsString();
            Intrinsics.checkNotNullExpressionValue(text, "getAsString(...)");
            fragment.showToast(text);
         }
      }

      return Unit.INSTANCE;
   }

   private final void setupRecyclerView() {
      RecyclerView recyclerView = ((ListScreenBinding)this.getBinding()).recyclerView;
      ArrayList messageries = new ArrayList();
      ArrayList tags = new ArrayList();
      this.adapter = new MessagerieAdapter(messageries, tags, this);
      // setHasStableIds must be called before the adapter is attached to the RecyclerView, which
      // is why it comes before setAdapter.
      this.adapter.setHasStableIds(true);
      MessagerieAdapter adapter = this.adapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapterMessagerie");
      }

      recyclerView.setAdapter(adapter);
      // Orientation 1 is vertical, and the list is not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
   }

   private final void reloadData() {
      // Resets the view model, then observes a new filtered load.
      this.getViewModel().reset();
      Integer annonceId;
      // An annonce id of -1 becomes null. For example, -1 leads to observePage(null), while 42
      // leads to observePage(42).
      if(this.getNavArgs().getAnnonceId() == -1) {
         annonceId = null;
      } else {
         annonceId = Integer.valueOf(this.getNavArgs().getAnnonceId());
      }

      this.observePage(annonceId);
   }

   /**
    * Returns the binding after toggling between the empty text and the list according to the
    * adapter's conversation count.
    */
   private final ListScreenBinding updateEmptyState() {
      ListScreenBinding binding = (ListScreenBinding)this.getBinding();
      MessagerieAdapter adapter = this.adapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapterMessagerie");
      }

      Collection messageries = adapter.getMessageries();
      Integer count;
      if(messageries == null) {
         count = null;
      } else {
         count = Integer.valueOf(messageries.size());
      }

      // The empty text is shown only for a collection of exactly zero items. For example, 0 items
      // shows titleText and hides the list, while 3 items or a null collection shows the list.
      if(count != null && count.intValue() == 0) {
         TextView emptyText = binding.titleText;
         Intrinsics.checkNotNullExpressionValue(emptyText, "tvAucunMessage");
         ViewUtils.show(emptyText);
         RecyclerView recyclerView = binding.recyclerView;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMessagerie");
         ViewUtils.hide(recyclerView);
      } else {
         TextView emptyText = binding.titleText;
         Intrinsics.checkNotNullExpressionValue(emptyText, "tvAucunMessage");
         ViewUtils.hide(emptyText);
         RecyclerView recyclerView = binding.recyclerView;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMessagerie");
         ViewUtils.show(recyclerView);
      }

      return binding;
   }

   @Override
   public ListScreenBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ListScreenBinding binding = ListScreenBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }

   /**
    * The archive flag takes priority over the Locathèque flag when both are set, and the inbox
    * title is the default. The analytics page properties are the same in all three modes.
    */
   @Override
   public ConfigFragment getConfig() {
      int colorId = ColorIds2.messagerieListe;
      int viewId = ViewIds.messagerieListeFragment;
      String title;
      if(this.getNavArgs().getIsArchive()) {
         title = this.getString(StringRes.messagerieArchives);
      } else if(this.getNavArgs().getIsLocatheque()) {
         title = "Locath\u00e8que";
      } else {
         title = this.getString(StringRes.messagerie);
      }

      Intrinsics.checkNotNull(title);
      List pageItems = CollectionsKt.listOf(new Property[]{new Property(new PropertyName("page"), "utilisateur/messagerie/liste"), new Property(new PropertyName("page_chapter1"), "utilisateur"), new Property(new PropertyName("page_chapter2"), "messagerie"), new Property(new PropertyName("page_chapter3"), "liste")});
      return new ConfigFragment(colorId, viewId, title, true, true, 8, pageItems);
   }

   /**
    * The position indexes the adapter's filtered list, so it must refer to the currently displayed
    * items. The detail screen receives the conversation id and the current archive flag.
    */
   @Override
   public void onItemClick(int position) {
      // The exit and reenter transitions are set before navigating, so they apply to this
      // navigation and to the return from the detail screen.
      this.setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
      this.setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
      MessagerieAdapter adapter = this.adapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapterMessagerie");
      }

      Object item = adapter.getFilteredMessageries().get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      PovsItem povsItem = (PovsItem)item;
      NavigationHelper.INSTANCE.navigate(this, ViewIds.actionMessagerieDetail, (new MessagerieDetailFragmentArgs(povsItem.getPovsId(), this.getNavArgs().getIsArchive(), false)).toBundle(), null, null);
   }

   @Override
   public void initFragment() {
      this.setupRecyclerView();
      this.setupRefresh();
      this.observeViewModel();
   }

   @Override
   public void initMenuInflated(Menu menu, MenuInflater menuInflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
      super.initMenuInflated(menu, menuInflater);
      // In inbox mode, the archive and Locathèque entries follow the view model flags and keep
      // their inflated visibility while a flag is null. In archive or Locathèque mode, the folders
      // entry is hidden instead.
      if(!this.getNavArgs().getIsArchive() && !this.getNavArgs().getIsLocatheque()) {
         Boolean hasArchive = this.getViewModel().getHasArchive();
         if(hasArchive != null) {
            boolean visible = hasArchive.booleanValue();
            menu.findItem(ViewIds.menuArchives).setVisible(visible);
         }

         Boolean hasLocatheque = this.getViewModel().getHasLocatheque();
         if(hasLocatheque != null) {
            boolean visible = hasLocatheque.booleanValue();
            menu.findItem(ViewIds.menuLocatheque).setVisible(visible);
         }
      } else {
         menu.findItem(ViewIds.menuDossiers).setVisible(false);
      }

      // The filter submenu is built only when conversations are loaded. With a null or empty list,
      // the filter item is hidden at the end.
      ArrayList povs = this.getViewModel().getPovs();
      if(povs != null && !povs.isEmpty()) {
         Menu subMenu = menu.findItem(ViewIds.menuFiltre).getSubMenu();
         if(subMenu != null) {
            // The submenu is cleared so that each call starts empty before the no-filter entry is
            // added.
            subMenu.clear();
            // Item ids: 600 removes the filter, 601 keeps unread only, tag ids filter by tag
            subMenu.add(0, 600, 0, "Aucun filtre").setIcon(DrawableIds.icFiltreAucun);
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            MenuItem item = subMenu.findItem(600);
            Intrinsics.checkNotNullExpressionValue(item, "findItem(...)");
            AppSettings.INSTANCE.tintMenuIcon(context, item, ColorIds.filtreAucun);
         }

         // The unread entry is added only when at least one conversation has nonLus above 0; a
         // null nonLus fails checkNotNull.
         ArrayList unreadPovs = new ArrayList();
         for(Object element : povs) {
            Integer nonLus = ((PovsItem)element).getNonLus();
            Intrinsics.checkNotNull(nonLus);
            if(nonLus.intValue() > 0) {
               unreadPovs.add(element);
            }
         }

         if(unreadPovs.isEmpty()) {
            menu.findItem(ViewIds.menuFiltre).setVisible(false);
         } else {
            menu.findItem(ViewIds.menuFiltre).setVisible(true);
            subMenu = menu.findItem(ViewIds.menuFiltre).getSubMenu();
            if(subMenu != null) {
               // The entry whose id equals selectedFilter gets the checked radio icon; the others
               // get the unchecked one.
               if(this.selectedFilter == 601) {
                  subMenu.add(0, 601, 0, "Non lu").setIcon(DrawableIds.icRadioChecked);
               } else {
                  subMenu.add(0, 601, 0, "Non lu").setIcon(DrawableIds.icRadioUnchecked);
               }

               Context context = this.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
               MenuItem item = subMenu.findItem(601);
               Intrinsics.checkNotNullExpressionValue(item, "findItem(...)");
               AppSettings.INSTANCE.tintMenuIcon(context, item, ColorIds.filtreNonLu);
            }
         }

         // Collects the tag ids of tagged conversations. For example, conversations tagged 5, none
         // and 5 give the list [5, 5].
         ArrayList taggedPovs = new ArrayList();
         for(Object element : povs) {
            if(((PovsItem)element).getTagsId() != null) {
               taggedPovs.add(element);
            }
         }

         ArrayList tagIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(taggedPovs, 10));
         for(Object element : taggedPovs) {
            tagIds.add(((PovsItem)element).getTagsId());
         }

         if(tagIds.isEmpty()) {
            menu.findItem(ViewIds.menuFiltre).setVisible(false);
            return;
         }

         menu.findItem(ViewIds.menuFiltre).setVisible(true);
         // Keeps only the view model's tags that some conversation uses; when the view model's
         // tags are null, no tag entry is added.
         ArrayList tags = this.getViewModel().getTags();
         ArrayList usedTags;
         if(tags != null) {
            usedTags = new ArrayList();
            for(Object element : tags) {
               if(tagIds.contains(((Tags)element).getId())) {
                  usedTags.add(element);
               }
            }
         } else {
            usedTags = null;
         }

         subMenu = menu.findItem(ViewIds.menuFiltre).getSubMenu();
         if(subMenu != null && usedTags != null) {
            for(Object element : usedTags) {
               Tags tag = (Tags)element;
               // Each added tag is recorded in tagList, so initOnMenuItemSelected can map a
               // clicked item id back to its tag.
               this.tagList.add(tag);
               if(this.selectedFilter == tag.getId()) {
                  subMenu.add(0, tag.getId(), 0, tag.getTitre()).setIcon(DrawableIds.icRadioChecked);
               } else {
                  subMenu.add(0, tag.getId(), 0, tag.getTitre()).setIcon(DrawableIds.icRadioUnchecked);
               }

               Context context = this.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
               MenuItem item = subMenu.findItem(tag.getId());
               Intrinsics.checkNotNullExpressionValue(item, "findItem(...)");
               // The icon tint comes from the tag's own color, passed through colorForegroundRes.
               AppSettings.INSTANCE.tintMenuIcon(context, item, AppSettings.INSTANCE.colorForegroundRes(tag.getColor()));
            }
         }

         return;
      }

      menu.findItem(ViewIds.menuFiltre).setVisible(false);
   }

   /**
    * The archive and Locathèque items reopen this list screen with the matching flag set and the
    * current annonce id. Item 600 filters the adapter with an empty string, and item 601 filters
    * it with "non-lus". Other ids are matched against tagList. Returning true means the item was
    * handled here.
    */
   @Override
   public boolean initOnMenuItemSelected(MenuItem menuItem) {
      Intrinsics.checkNotNullParameter(menuItem, "menuItem");
      if(menuItem.getItemId() == ViewIds.menuArchives) {
         NavigationHelper.INSTANCE.navigate(this, ViewIds.actionMessagerieListe, (new MessagerieListeFragmentArgs(this.getNavArgs().getAnnonceId(), true, false)).toBundle(), null, null);
         return true;
      } else if(menuItem.getItemId() == ViewIds.menuLocatheque) {
         NavigationHelper.INSTANCE.navigate(this, ViewIds.actionMessagerieListe, (new MessagerieListeFragmentArgs(this.getNavArgs().getAnnonceId(), false, true)).toBundle(), null, null);
         return true;
      } else {
         MessagerieAdapter adapter;
         if(menuItem.getItemId() == 600) {
            this.selectedFilter = 0;
            adapter = this.adapter;
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapterMessagerie");
            }

            adapter.getFilter().filter("");
            return true;
         } else if(menuItem.getItemId() == 601) {
            this.selectedFilter = 601;
            adapter = this.adapter;
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapterMessagerie");
            }

            adapter.getFilter().filter("non-lus");
            return true;
         } else if(!this.tagList.isEmpty()) {
            // Only ids between the lowest and highest tag id are tag filters
            int itemId = menuItem.getItemId();
            // tagList is non-empty on this branch, so the first next() always returns a tag.
            Iterator iterator = this.tagList.iterator();
            Tags minTag = (Tags)iterator.next();
            while(iterator.hasNext()) {
               Tags tag = (Tags)iterator.next();
               if(minTag.getId() > tag.getId()) {
                  minTag = tag;
               }
            }

            // Example with tag ids 3, 7 and 12: id 12 selects that tag; id 5 is in range but
            // matches no tag, so the filter stays unchanged and true is returned; id 15 returns
            // false.
            if(itemId >= minTag.getId()) {
               itemId = menuItem.getItemId();
               iterator = this.tagList.iterator();
               Tags maxTag = (Tags)iterator.next();
               while(iterator.hasNext()) {
                  Tags tag = (Tags)iterator.next();
                  if(maxTag.getId() < tag.getId()) {
                     maxTag = tag;
                  }
               }

               if(itemId <= maxTag.getId()) {
                  Tags selectedTag = null;
                  for(Object element : this.tagList) {
                     Tags tag = (Tags)element;
                     if(tag.getId() == menuItem.getItemId()) {
                        selectedTag = tag;
                        break;
                     }
                  }

                  if(selectedTag != null) {
                     this.selectedFilter = selectedTag.getId();
                     adapter = this.adapter;
                     if(adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterMessagerie");
                     }

                     // The tag filter query is the tag id as text, for example "7".
                     adapter.getFilter().filter(String.valueOf(selectedTag.getId()));
                  }

                  return true;
               }
            }

            return false;
         } else {
            return false;
         }
      }
   }

   @Override
   public void initTransition() {
      // Enter and return use the X shared axis, forward and then backward, matching the exit and
      // reenter transitions set in onItemClick.
      this.setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
      this.setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
   }

   @Override
   public void onPaginate(int page, boolean hasNext) {
      ConfigurableFragment.super.onPaginate(page, hasNext);
   }

   @Override
   public void onDestroyView() {
      // Resets the view model before the base class handles the view's destruction.
      this.getViewModel().reset();
      super.onDestroyView();
   }

   @Override
   public void onPause() {
      // Cancels any request still running; onResume starts a fresh load through reloadData.
      this.getViewModel().cancelRequest();
      super.onPause();
   }

   @Override
   public void onResume() {
      // The reload runs on every resume, including the first, and before super.onResume, so the
      // list is fetched again each time the screen comes back.
      this.reloadData();
      super.onResume();
   }
}
