/*
 * Robolectric UI tests of the messaging screens of MainActivity, each signed in with a test
 * account against Backend.server. launch builds a fresh activity, destroying any earlier one;
 * inbox or conversation then navigate to a destination, and rows or messages return the adapter
 * once its list has rows. select drives toolbar, overflow and submenu items, and popupList finds
 * the popup last added to the window manager. The UI is checked against the server's own answers,
 * fetched through MessageRepository by liste and searchMessages. Server-side calls such as
 * addMessage and upgrade stand for another user or a purchase.
 */
package fr.sysator.ui.utilisateur.messagerie

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ConversationAdapter
import app.adapters.MessagerieAdapter
import app.alertes.BadgesViewModel
import app.remote.MessageRepository
import app.res.StringRes
import app.res.ViewIds
import com.google.android.material.chip.ChipGroup
import fr.sysator.Backend
import fr.sysator.MainActivity
import fr.sysator.R
import fr.sysator.ui.utilisateur.messagerie.conversation.MessagerieDetailFragment
import fr.sysator.ui.utilisateur.messagerie.conversation.MessagerieDetailFragmentArgs
import fr.sysator.widgets.SessionStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Messaging: inbox, filters, a conversation read, replies and templates, tags, archives, reports, live messages, pushes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MessagingTest {

    /**
     * Replaced by every launch and checked with isInitialized before any teardown.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Re-read from the controller each time, so after a relaunch it gives the new activity, not
     * the destroyed one.
     */
    private val activity get() = controller.get()
    /**
     * Looked up on every call for the same reason; the cast fails if the container holds any other
     * fragment.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment

    /** Closes the screens (so their event streams) and signs out. */
    @After
    fun logout() {
        // The guard keeps a test that failed before its first launch from throwing here on the
        // uninitialised lateinit; pause, stop and destroy run in the order Android uses.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        SessionStore.setToken("")
    }

    private fun launch(intent: Intent? = null) {
        // Only one MainActivity lives at a time: a test that launches twice, such as a push intent
        // after the inbox, first tears down the earlier one, so the helpers below reach only the
        // new activity.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        Backend.server
        // The network is switched on before the activity is built, because setup() drives it
        // through create, start and resume in one call.
        Backend.network(true)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * The nav host marks the current destination as its child manager's primary navigation
     * fragment; !! fails when none is shown.
     */
    private fun screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * Searches only the current screen's view, so an id used on another destination is not picked;
     * requireView and !! fail at once when the view or the id is missing.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!

    /** The inbox, opened from the account home as its menu does (navigate to its destination). */
    private fun inbox(): MessagerieAdapter {
        launch()
        // Navigates straight to the inbox destination rather than tapping through the account
        // home.
        navHost.navController.navigate(R.id.nav_messagerie)
        return rows()
    }

    private fun rows(): MessagerieAdapter {
        // The condition stays false while another screen is current (the safe cast gives null),
        // while the view or adapter is absent, and while the list is empty, so it holds only once
        // the inbox shows at least one row.
        Backend.waitFor { (screen() as? MessagerieListeFragment)?.view?.findViewById<RecyclerView>(ViewIds.recyclerView)?.adapter?.itemCount ?: 0 > 0 }
        return view<RecyclerView>(ViewIds.recyclerView).adapter as MessagerieAdapter
    }

    private fun conversation(id: Int, archives: Boolean = false): ConversationAdapter {
        launch()
        // The arguments go through the generated args class and its toBundle, so the keys are the
        // ones fromBundle reads back in aPushForAConversationOpensIt.
        navHost.navController.navigate(ViewIds.pov, MessagerieDetailFragmentArgs(id, archives, false).toBundle())
        return messages()
    }

    private fun messages(): ConversationAdapter {
        // Same wait as in rows, on the conversation's message list: it needs at least one message
        // shown.
        Backend.waitFor { ((screen() as? MessagerieDetailFragment)?.view?.findViewById<RecyclerView>(ViewIds.mainRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        return view<RecyclerView>(ViewIds.mainRecyclerView).adapter as ConversationAdapter
    }

    /**
     * Taps toolbar menu items where they are drawn: the first in the toolbar (or, not drawn there, in the list that
     * its overflow button opens), each next one in the list that the previous one opened.
     */
    private fun select(vararg path: Int) {
        // Each id is one step. Example: select(ViewIds.menuFiltre, 1) clicks the drawn filter
        // item, then the row whose MenuItem id is 1 in the popup that it opened;
        // select(ViewIds.menuArchives) is a single step.
        path.forEachIndexed { i, id ->
            shadowOf(Looper.getMainLooper()).idle()
            // Only the first step is searched among drawn views, because later ids exist only in
            // popups; the idle before it lets menu inflation and the previous click settle.
            val drawn = if (i == 0) screen().requireView().findViewById<View>(id) else null
            if (drawn != null) {
                // Fails the step when the item exists in the view tree but is hidden, so no click
                // is made that a user could not make.
                assertTrue(drawn.isShown)
                drawn.performClick()
                // Ends only this step, not select, and moves on to the next id.
                return@forEachIndexed
            }
            if (i == 0) {
                // The item is not drawn, so it sits in the overflow. The overflow button is found
                // by AppCompat's content description for it, and single() fails when the screen
                // shows none or more than one.
                val more = ArrayList<View>()
                val label = activity.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description)
                screen().requireView().findViewsWithText(more, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
                more.single().performClick()
                // Lets the popup window be added before popupList reads the window manager.
                shadowOf(Looper.getMainLooper()).idle()
            }
            val list = popupList()
            // Finds the adapter position of the entry whose MenuItem has this id; first throws
            // when the popup does not list it.
            val row = (0 until list.count).first { (list.getItemAtPosition(it) as? MenuItem)?.itemId == id }
            // Child indexes start at the first visible position, so row 5 with
            // firstVisiblePosition 2 is child 3; !! fails when the row is not among the laid-out
            // children.
            list.performItemClick(list.getChildAt(row - list.firstVisiblePosition)!!, row, list.getItemIdAtPosition(row))
        }
        // Runs what the last click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list of the menu popup shown last (overflow or submenu). */
    private fun popupList(): ListView {
        // The window manager shadow lists the root views of the windows added; the last one
        // belongs to the newest popup.
        var view = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.last()
        // Goes down through first children until a ListView is reached; the cast fails if a view
        // that is not a group comes first.
        while (view !is ListView) view = (view as ViewGroup).getChildAt(0)
        return view
    }

    /**
     * Bound to the activity, so it returns the same BadgesViewModel instance that the activity's
     * screens share; the LiveData value is nullable.
     */
    private fun unread() = ViewModelProvider(activity)[BadgesViewModel::class.java].nbNonLus().value

    /**
     * The server's own first page, fetched outside the UI: the first argument is 1 for the
     * archives and null otherwise. body()!! fails on an error response.
     */
    private fun liste(archive: Boolean = false) = runBlocking { MessageRepository.INSTANCE.fetchMessagesPage(if (archive) 1 else null, null, null) }.body()!!

    private fun badgeShown(adapter: MessagerieAdapter, povsId: Int): Boolean {
        val rv = view<RecyclerView>(ViewIds.recyclerView)
        val position = adapter.filteredMessageries.indexOfFirst { it.povsId == povsId }
        // The unread badge is the row's metaText. The row must be in filteredMessageries and laid
        // out, or indexOfFirst gives -1 or the holder is null and !! fails.
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(ViewIds.metaText)!!.visibility == View.VISIBLE
    }

    private fun png(name: String) {
        // Idles so pending layout and binding are finished before Backend.png receives the
        // activity.
        shadowOf(Looper.getMainLooper()).idle()
        Backend.png(activity, name)
    }

    @Test
    fun theInboxListsTheConversationsWithTheirUnreadCounts() {
        Backend.login("alice@example.com", "motdepasse1")
        val adapter = inbox()
        val server = liste()
        // The rows must follow the server's order, not only hold the same ids; the sorted check
        // then pins alice's two conversations, 1 and 2.
        assertEquals(server.povs.map { it.povsId }, adapter.filteredMessageries.map { it.povsId })
        assertEquals(listOf(1, 2), adapter.filteredMessageries.map { it.povsId }.sorted())
        // Binds the view holders before badgeShown reads them.
        shadowOf(Looper.getMainLooper()).idle()
        // A row shows a badge exactly when the server counts unread messages for it, in both
        // directions.
        server.povs.forEach { assertEquals(it.nonLus!! > 0, badgeShown(adapter, it.povsId)) }
        assertEquals(server.badges.nbNonLusInbox, unread())
        png("messagerie-inbox")
    }

    @Test
    fun theInboxFiltersByTagAndShowsTheArchives() {
        Backend.login("alice@example.com", "motdepasse1")
        val adapter = inbox()
        // The same adapter object is watched afterwards, so a filter must change its
        // filteredMessageries in place; entry 1 leaves conversation 1 alone.
        select(ViewIds.menuFiltre, 1)
        Backend.waitFor { adapter.filteredMessageries.map { it.povsId } == listOf(1) }
        // Entry 600 of the same menu brings both conversations back.
        select(ViewIds.menuFiltre, 600)
        Backend.waitFor { adapter.filteredMessageries.size == 2 }
        select(ViewIds.menuArchives)
        // The archives come with a new adapter, so the wait is for a different instance before
        // rows() reads it; alice's archives hold only conversation 3.
        Backend.waitFor { (screen() as MessagerieListeFragment).requireView().findViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter !== adapter }
        assertEquals(listOf(3), rows().filteredMessageries.map { it.povsId })
    }

    @Test
    fun theInboxFiltersOpenFromItsToolbar() {
        Backend.login("alice@example.com", "motdepasse1")
        inbox()
        select(ViewIds.menuFiltre)
        val toolbar = view<Toolbar>(ViewIds.messagerieListeFragment)
        assertEquals(activity.getString(StringRes.messagerie), toolbar.title)
        assertTrue(toolbar.navigationIcon != null)
        val list = popupList()
        // Titles are read in order from the popup's MenuItems, so the filter menu must list
        // exactly these three.
        assertEquals(listOf("Aucun filtre", "Non lu", "À rappeler"), (0 until list.count).map { (list.getItemAtPosition(it) as MenuItem).title.toString() })
        png("messagerie-filtres")
    }

    @Test
    fun openingAConversationReadsItAndTheUnreadCountDrops() {
        // Added as alice before bob signs in, so bob has an unread message in conversation 2
        // whatever the seed holds, and the count can drop by one.
        Backend.server.addMessage(2, "alice@example.com", "Toujours là ?")
        Backend.login("bob@example.com", "motdepasse2")
        var adapter = inbox()
        val before = unread()!!
        assertTrue(before > 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(badgeShown(adapter, 2))
        val rv = view<RecyclerView>(ViewIds.recyclerView)
        // Taps the row as a user would, rather than navigating to the conversation.
        rv.findViewHolderForAdapterPosition(adapter.filteredMessageries.indexOfFirst { it.povsId == 2 })!!.itemView.performClick()
        val messages = messages()
        assertEquals("Toujours là ?", messages.items.last().texte)
        // After going back, rows() reads the adapter again from the screen that is current then.
        activity.onBackPressedDispatcher.onBackPressed()
        adapter = rows()
        // Reading conversation 2 lowers the shared count by exactly one and hides its badge.
        Backend.waitFor { unread() == before - 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!badgeShown(adapter, 2))
    }

    @Test
    fun aReplyIsSentAndAnEmptyOneRefused() {
        Backend.login("bob@example.com", "motdepasse2")
        val messages = conversation(2)
        val count = messages.itemCount
        // Nothing can be waited for after an empty send, so the test sleeps 300 ms and idles to
        // let a wrong send show, then checks the count is unchanged.
        view<View>(ViewIds.mainButton).performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(count, messages.itemCount)
        view<EditText>(ViewIds.mainInput).setText("Oui, du 5 au 19 juillet.")
        view<View>(ViewIds.mainButton).performClick()
        Backend.waitFor { messages.items.last().texte == "Oui, du 5 au 19 juillet." }
        // The new last message is the user's own, and sending cleared the input.
        assertEquals("moi", messages.items.last().locuteur)
        assertEquals("", view<EditText>(ViewIds.mainInput).text.toString())
        png("messagerie-conversation")
    }

    @Test
    fun aReplyTemplateFillsTheInput() {
        Backend.login("bob@example.com", "motdepasse2")
        conversation(1)
        val chips = view<ChipGroup>(ViewIds.mainChipGroup)
        Backend.waitFor { chips.childCount == 3 }
        // The server's first template for these arguments must be what the first chip puts in the
        // input.
        val template = runBlocking { MessageRepository.INSTANCE.searchMessages("location", "annonce") }.body()!!.modeles[0]
        chips.getChildAt(0).performClick()
        assertEquals(template.texte, view<EditText>(ViewIds.mainInput).text.toString())
        png("messagerie-conversation-modeles")
    }

    @Test
    fun aReplyTemplateIsEditedAndSaved() {
        Backend.login("bob@example.com", "motdepasse2")
        conversation(1)
        val chips = view<ChipGroup>(ViewIds.mainChipGroup)
        Backend.waitFor { chips.childCount == 3 }
        // The third chip leads to another screen with an item list; the wait needs that screen
        // current and its first row laid out.
        chips.getChildAt(2).performClick()
        Backend.waitFor { screen() !is MessagerieDetailFragment && screen().view?.findViewById<RecyclerView>(ViewIds.itemList)?.findViewHolderForAdapterPosition(0) != null }
        // Edits row 0 and saves it through its secondary action, then waits until the server's
        // first template holds the new text, which ties row 0 to modeles[0].
        fun save(text: String) {
            shadowOf(Looper.getMainLooper()).idle()
            val row = view<RecyclerView>(ViewIds.itemList).findViewHolderForAdapterPosition(0)!!.itemView
            row.findViewById<EditText>(ViewIds.valueInput)!!.setText(text)
            row.findViewById<View>(ViewIds.secondaryAction)!!.performClick()
            Backend.waitFor { runBlocking { MessageRepository.INSTANCE.searchMessages("location", "annonce") }.body()!!.modeles[0].texte == text }
        }
        save("Bonjour, il est libre. Appelez-moi.")
    }

    @Test
    fun aConversationIsTaggedArchivedAndRestored() {
        Backend.login("bob@example.com", "motdepasse2")
        conversation(1)
        // Tag 3 is chosen from the tags submenu, and the server list is waited on to show it.
        select(ViewIds.menuTags, 3)
        Backend.waitFor { liste().povs.first { it.povsId == 1 }.tagsId == 3 }
        // Entry 602 of the same submenu removes the tag, so the server then reports no tag.
        select(ViewIds.menuTags, 602)
        Backend.waitFor { liste().povs.first { it.povsId == 1 }.tagsId == null }
        // The same menu item archives here and restores below; only the toast tells which one
        // happened.
        select(ViewIds.menuArchiver)
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "Conversation archivée" }
        assertEquals(listOf(1), liste(archive = true).povs.map { it.povsId })
        // Reopened from the archives in a relaunched activity, the conversation's archive item now
        // restores it and empties the archives.
        conversation(1, archives = true)
        select(ViewIds.menuArchiver)
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "Conversation restaurée" }
        assertTrue(liste(archive = true).povs.isEmpty())
    }

    @Test
    fun theOtherUserIsReported() {
        Backend.login("bob@example.com", "motdepasse2")
        conversation(2)
        // The report item is in the submenu under menuMore and opens a dialog that needs a reason
        // before its positive button.
        select(ViewIds.menuMore, ViewIds.menuSignaler)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the second reason (position 1, id 1) without passing a row view.
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "Conversation signalée" }
    }

    @Test
    fun aNewMessageArrivesLive() {
        Backend.login("bob@example.com", "motdepasse2")
        val messages = conversation(1)
        val count = messages.itemCount
        // Nothing in the test reloads the screen, so the new row must reach it live.
        Backend.server.addMessage(1, "alice@example.com", "Je passe demain à 10 h.")
        Backend.waitFor { messages.itemCount == count + 1 }
        assertEquals("Je passe demain à 10 h.", messages.items.last().texte)
        assertEquals("correspondant", messages.items.last().locuteur)
    }

    @Test
    fun aPushForAConversationOpensIt() {
        Backend.login("bob@example.com", "motdepasse2")
        // The extras are strings, as a push carries them, and MainActivity must open the
        // conversation directly.
        launch(Intent(Intent.ACTION_MAIN).putExtra("id", "2").putExtra("type", "pov"))
        val messages = messages()
        assertEquals(ViewIds.pov, navHost.navController.currentDestination?.id)
        assertTrue(MessagerieDetailFragmentArgs.fromBundle(screen().requireArguments()).fromPush)
        // The last message shown is the server's latest one for conversation 2.
        assertEquals(liste().povs.first { it.povsId == 2 }.messagesIdDernier, messages.items.last().id)
    }

    @Test
    fun aConversationNeedingTheUpgradeIsBlockedUntilItIsBought() {
        Backend.login("carole@example.com", "motdepasse3")
        // The server gives an upgrade URL for conversation 4 while carole has not paid; !! fails
        // if none is given.
        val url = liste().povs.first { it.povsId == 4 }.urlUpgrade!!
        // Idles so the rows are laid out, then taps conversation 4's row.
        fun tap(adapter: MessagerieAdapter) = shadowOf(Looper.getMainLooper()).idle().also {
            view<RecyclerView>(ViewIds.recyclerView).findViewHolderForAdapterPosition(adapter.filteredMessageries.indexOfFirst { it.povsId == 4 })!!.itemView.performClick()
        }
        tap(inbox())
        // The tap shows a dialog instead of the conversation. Its positive button starts an
        // activity for the upgrade URL, and the inbox stays current.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(screen() is MessagerieListeFragment)

        // Opened to reply (from its push), the conversation shows the dialog instead of its messages; cancelled, it closes.
        launch(Intent(Intent.ACTION_MAIN).putExtra("id", "4").putExtra("type", "pov"))
        // Waits for a new dialog that is showing, not the one from the inbox tap, before checking
        // that no message was loaded (no adapter counts as zero).
        Backend.waitFor { ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(0, view<RecyclerView>(ViewIds.mainRecyclerView).adapter?.itemCount ?: 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Backend.waitFor { screen() !is MessagerieDetailFragment }

        // After the server records the upgrade, the same tap opens the conversation.
        Backend.server.upgrade("carole@example.com")
        tap(inbox())
        assertEquals("Le studio est-il libre au 1er février ?", messages().items.last().texte)
    }
}
