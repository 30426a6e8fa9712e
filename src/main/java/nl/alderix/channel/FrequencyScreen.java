package nl.alderix.channel;

import com.codename1.o.ac;
import com.codename1.o.ag;
import com.codename1.o.ai;
import com.codename1.o.d_2;
import com.codename1.o.e_2;
import com.codename1.o.j_2;
import com.codename1.o.k;
import com.codename1.o.m;
import com.codename1.o.n;
import com.codename1.o.p;
import com.codename1.o.r;
import com.codename1.o.v;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Builds the Frequencies form with two tabs. The Channel tab picks a plan, channel and subchannel
 * and shows that entry. The Frequency tab searches by frequency in two independent ways.
 */
public class FrequencyScreen {

    /**
     * Both markers are negative so that the validators' result < 0 branch treats an empty field
     * and a non-numeric one alike: it blanks the picker and refreshes the results. A typed
     * negative number such as -5 lands in that branch too.
     */
    static private int EMPTY_VALUE = -1;
    static private int INVALID_VALUE = -2;

    private r form;
    private com.codename1.o.h.f typePicker;
    private ai channelField;
    private com.codename1.o.h.f channelPicker;
    private v smallLabel;
    private ai subchannelField;
    private com.codename1.o.h.f subchannelPicker;
    private k frequencyContainer;
    private k commentContainer;
    private ai searchField;
    private ai subchannelSearchField;
    private k frequencySearchContainer;
    private k subchannelResultsContainer;
    private k subchannelContainer;
    private k searchContainer;
    private k channelResults;
    private e_2 tabBar;
    private ag tabs;
    private k leftTabsContainer;

    private final boolean compact;

    public FrequencyScreen() {
        this.compact = false;
    }

    /**
     * purchased adds a shop banner to the section of each tab.
     */
    public void createForm(boolean purchased) {
        this.form = new r("Frequencies");
        this.form.bF().a(new com.codename1.o.e.a());

        this.tabs = new ag();
        this.tabs.a("Channel", createTypeSection(purchased));
        this.tabs.a("Frequency", createSearchSection(purchased));
        this.tabs.a(new TabSelectionListener());
        this.tabs.s(2);
        if (purchased && n.c().Q()) {
            this.tabs.aS().b(2, 12);
        }
        this.form.a((Object) "Center", (j_2) this.tabs);
        this.form.bR();

        // Runs now and again from the listener registered below. The tab layout then follows
        // n.c().Q() each time that listener fires, not only at creation.
        this.updateTabs(tabs);

        n.c().x().i(new com.codename1.o.b.b() {

            @Override
            public void a(com.codename1.o.b.a evt) {
                updateTabs(tabs);
            }

        });
    }

    k createTypeSection(boolean purchased) {
        k southContainerTop = new k(new com.codename1.o.e.b(2));
        southContainerTop.g(true);

        // form must already be assigned before this runs. createForm sets it before building the
        // tabs.
        this.form.a_(false);

        final k typeContainer = new k(new com.codename1.o.e.c());
        typeContainer.a_("TypeContainer");
        k channelContainer = new k(new com.codename1.o.e.c());
        channelContainer.a_("ChannelContainer");
        k subchannelContainer1 = new k(new com.codename1.o.e.c());
        subchannelContainer1.a_("SubchannelContainer");
        this.frequencyContainer = new k(new com.codename1.o.e.c());
        this.frequencyContainer.a_("FrequencyContainer");

        this.typePicker = new com.codename1.o.h.f();
        this.typePicker.w(4);

        setPickerIcon(typePicker);

        // At least one plan is required. The picker starts on the middle plan (index 2 of 5, index
        // 1 of 2), and plans.get below would fail on an empty list.
        ArrayList<ChannelCatalog> plans = ChannelPlanRegistry.getPlans();
        String[] types = new String[plans.size()];
        for (int i = 0; i < plans.size(); i++) {
            types[i] = plans.get(i).toString();
        }
        this.typePicker.a(types);
        this.typePicker.c(plans.get((plans.size() / 2)).toString()); 
        // The picker's sample text is one X longer than the longest plan name. For example, a
        // longest name of 6 characters gives 7 X's.
        int size = ChannelPlanRegistry.getMaxNameLength();
        String sizer = "X";
        for (int i = 0; i < size; i++) {
            sizer = sizer + "X";
        }
        this.typePicker.b((Object) sizer);

        typeContainer.a(typePicker);

        k channelRow = new k(new com.codename1.o.i.c(2, 1));

        this.channelField = new ai();
        this.channelField.e(2);
        this.channelField.r(2);
        this.channelField.s(2);

        this.smallLabel = new v();
        this.smallLabel.a_("SmallLabel");
        this.updateSmallLabel(plans.get(plans.size() / 2));

        channelRow.a(this.channelField);
        channelRow.a(this.smallLabel);

        this.channelPicker = new com.codename1.o.h.f();
        this.channelPicker.w(4);
        this.setPickerIcon(this.channelPicker);

        this.channelPicker.b((Object)"XXX");
        this.updateChannelOptions(plans.get(plans.size() / 2));

        channelContainer.a(channelRow);
        channelContainer.a(new v("or"));
        channelContainer.a(this.channelPicker);

        k subchannelRow = new k(new com.codename1.o.i.c(2, 1));

        this.subchannelField = new ai();
        this.subchannelField.e(2);
        this.subchannelField.r(2);
        this.subchannelField.s(2);

        // This range text is fixed. SubchannelValidator checks against
        // FrequencyBands.getChannelCount() instead.
        v subchannelLabel = new v("1 - 38");
        subchannelLabel.a_("SmallLabel");

        subchannelRow.a(this.subchannelField);
        subchannelRow.a(subchannelLabel);

        this.subchannelPicker = new com.codename1.o.h.f();
        this.subchannelPicker.w(4);
        this.setPickerIcon(this.subchannelPicker);

        this.subchannelPicker.b((Object) "XXX");
        // Entry 0 is three spaces and stands for no subchannel. Entries 1..getChannelCount() hold
        // the numbers, so 38 subchannels need 39 slots. The blank entry trims to "", which
        // updateResults and SubchannelFieldSync test for.
        String[] limitedSubchannels = new String[FrequencyBands.getChannelCount() + 1];
        limitedSubchannels[0] = "   ";
        for (int subchannel = 1; subchannel <= FrequencyBands.getChannelCount(); subchannel++) {
            limitedSubchannels[subchannel] = "" + subchannel;
        }
        this.subchannelPicker.a(limitedSubchannels);
        this.subchannelPicker.c("   ");

        subchannelContainer1.a(subchannelRow);
        subchannelContainer1.a(new v("or"));
        subchannelContainer1.a(this.subchannelPicker);

        this.commentContainer = new k();
        this.commentContainer.a_("CommentContainer");

        southContainerTop.a(typeContainer);
        southContainerTop.a(channelContainer);
        southContainerTop.a(subchannelContainer1);
        southContainerTop.a(this.frequencyContainer);
        southContainerTop.a(this.commentContainer);

        // Stays hidden until updateResults finds a comment.
        this.commentContainer.b(false);

        if (purchased) {
            southContainerTop.a(this.createShopBanner());
        }

        this.typePicker.a(new TypeChangeListener());

        this.channelField.b(new ChannelValidator());

        this.channelPicker.a(new ChannelFieldSync());

        this.subchannelField.b(new SubchannelValidator());

        this.subchannelPicker.a(new SubchannelFieldSync());

        return southContainerTop;
    }

    k createSearchSection(boolean purchased) {
        searchContainer = new k(new com.codename1.o.e.b(2));

        // One listener instance serves both the text field and the Search button, so they share
        // one lastQuery.
        FrequencySearchListener fsl = new FrequencySearchListener();

        frequencySearchContainer = new k(new com.codename1.o.e.c());

        k channelContainer = new k(new com.codename1.o.i.c(2, 2));

        searchField = new ai();
        searchField.e(5);
        searchField.r(12);
        searchField.s(10);
        searchField.a(fsl);

        frequencySearchContainer.a_("FrequencyContainer");

        d_2 searchInput = new d_2("Search");
        searchInput.a_("TextField");
        searchInput.a(fsl);

        channelContainer.a(searchField);
        channelContainer.a(searchInput);

        v mhzLabel = new v("Frequency(MHz)");
        mhzLabel.a_("SmallLabel");

        channelContainer.a(mhzLabel);

        frequencySearchContainer.a(channelContainer);

        // Subchannel search
        SubchannelSearchListener subchannelSearchListener = new SubchannelSearchListener();

        subchannelContainer = new k(new com.codename1.o.e.c());

        k channelContainer2 = new k(new com.codename1.o.i.c(2, 2));

        subchannelSearchField = new ai();
        subchannelSearchField.e(5);
        subchannelSearchField.r(8);
        subchannelSearchField.s(8);
        subchannelSearchField.a(subchannelSearchListener);

        subchannelContainer.a_("SubchannelContainer");

        d_2 searchInput2 = new d_2("Search");
        searchInput2.a_("TextField");
        searchInput2.a(subchannelSearchListener);

        channelContainer2.a(subchannelSearchField);
        channelContainer2.a(searchInput2);

        v mhzLabel2 = new v("Frequency (MHz)");
        mhzLabel2.a_("SmallLabel");

        channelContainer2.a(mhzLabel2);

        subchannelContainer.a(channelContainer2);

        searchContainer.a(frequencySearchContainer);
        searchContainer.a(subchannelContainer);

        if (purchased) {
            searchContainer.a(this.createShopBanner());
        }
        searchContainer.g(true);
        return searchContainer;
    }

    /**
     * The selected index is read before the layout changes, so the rebuilt side buttons can mark
     * the same tab. Under n.c().Q() any side container is removed from the form. Otherwise a fresh
     * one, with one button per tab, is built on every call.
     */
    private void updateTabs(ag tabs) {
        int activeTabIndex = tabs.bF();
        if (n.c().Q()) {
            tabs.bI();
            if (this.leftTabsContainer != null && form.q(leftTabsContainer)) {
                form.b(leftTabsContainer);
            }
        } else {
            tabs.bH();
            this.leftTabsContainer = new k();
            this.leftTabsContainer.a(new com.codename1.o.e.b(2));
            this.leftTabsContainer.a_("TabsContainerLeft");
            int p = tabs.bG().I();
            tabBar = new e_2();
            for (int i = 0; i < p; i++) {
                ac tab = new ac(tabs.t(i), null);
                tab.a_("TabLeft");
                // Each button keeps its own index, so a click selects the matching tab.
                tab.a(new TabClickListener(i));
                tab.f(true);
                tabBar.a(tab);
                this.leftTabsContainer.a(tab);
            }
            form.a((Object) "West", (j_2) this.leftTabsContainer);
            tabBar.a(activeTabIndex);
        }
        form.C();
    }

    /**
     * If the resource cannot be read, the IOException is ignored and neither the icon nor s(1) is
     * applied. The picker stays usable.
     */
    private void setPickerIcon(com.codename1.o.h.f picker) {
        try {
            picker.e(com.codename1.o.j.d.d("/theme.res").e("pickericon.png"));
            picker.s(1);
        } catch (IOException ex) {
        }
    }

    /**
     * Rebuilt on every type change: a blank entry, then the plan's numbers. For example, {1, 2, 5}
     * gives {"   ", "1", "2", "5"}. The picker is reset to blank and the field is cleared, so a
     * channel from the previous plan is never carried over. getChannelNumbers must hold at least
     * getChannelCount entries.
     */
    private void updateChannelOptions(ChannelCatalog channels) {
        String[] channelValues = new String[channels.getChannelCount() + 1];
        int[] channelNumbers = channels.getChannelNumbers();
        channelValues[0] = "   ";
        for (int i = 0; i < channels.getChannelCount(); i++) {
            channelValues[i + 1] = "" + channelNumbers[i];
        }
        this.channelPicker.a(channelValues);
        this.channelPicker.c("   ");
        this.channelField.b("");
    }

    /**
     * Joins elements 0 and 1 of getChannelLimits, e.g. {1, 16} shows "1 - 16".
     */
    private void updateSmallLabel(ChannelCatalog channels) {
        this.smallLabel.b(channels.getChannelLimits()[0] + " - " + channels.getChannelLimits()[1]);
    }

    /**
     * Reads the selection from the pickers, not the text fields. The validators copy accepted
     * values into the pickers before calling this. A blank channel becomes -1 and a blank
     * subchannel 0. When a subchannel is chosen, createEntry(channel, subchannel) is used, even
     * with a blank channel (-1).
     */
    private void updateResults() {
        String channelValue = this.channelPicker.bR();
        int channel = -1;
        if (!"".equals(channelValue.trim())) {
            channel = Integer.parseInt(channelValue);
        }

        String type = this.typePicker.bR();
        ChannelCatalog channels = ChannelPlanRegistry.findPlan(type);

        int subchannel = 0;
        String subchannelValue = this.subchannelPicker.bR();
        ChannelData data;
        if (!"".equals(subchannelValue.trim())) {
            subchannel = Integer.parseInt(subchannelValue);
            data = channels.createEntry(channel, subchannel);
        } else {
            data = channels.getEntry(channel);
        }

        ChannelView view = new ChannelView(data);
        k details = view.buildDetails();
        // Replaces the previous details instead of appending to them.
        this.frequencyContainer.b_();
        this.frequencyContainer.a(details);

        k comments = view.buildComment();
        // buildComment returns null when there is no comment. The area is then hidden, so an old
        // comment does not stay on screen.
        if (comments == null) {
            this.commentContainer.b(false);
        } else {
            this.commentContainer.b_();
            this.commentContainer.a(comments);
            this.commentContainer.b(true);
        }

        this.form.aE();
        // Channel -1 means none was chosen, so only the type is logged.
        if (channel == -1) {
            com.codename1.a.a.b("Type: " + type, "");
        } else {
            com.codename1.a.a.b("Type: " + type + " , channel: " + channel + " , subchannel: " + subchannel, "");
        }
    }

    /**
     * Returns EMPTY_VALUE for an empty field. For text that Integer.parseInt rejects, it shows an
     * error, clears the field and returns INVALID_VALUE. Otherwise it returns the parsed value,
     * which may be zero or negative. Input is not trimmed, so " 5" counts as invalid.
     */
    private int parseChannelField(ai field) {
        int channel;
        try {
            String channelInput = field.q();
            if ("".equals(channelInput)) {
                channel = EMPTY_VALUE;
            } else {
                channel = Integer.parseInt(channelInput);
            }
        } catch (NumberFormatException e) {
            this.showError("Only numeric values", "Please enter a valid numeric value");
            field.b("");
            channel = INVALID_VALUE;
        }
        return channel;
    }

    /**
     * The click action is attached before the image is loaded. The text label used when the image
     * cannot be read therefore opens the same page.
     */
    private k createShopBanner() {
        k shopContainer = new k(new com.codename1.o.e.c());
        shopContainer.a_("RadioContainer");
        shopContainer.f(true);
        d_2 bannerLabel = new d_2();
        bannerLabel.a_("Label");

        bannerLabel.a(new com.codename1.o.b.b() {

            @Override
            public void a(com.codename1.o.b.a evt) {
                com.codename1.a.a.b("Clicked on Examplestore", "");
                n.c().b("http://www.examplestore.example/?referrer=freqenciesApp");
            }

        });

        try {
            bannerLabel.e(com.codename1.o.j.d.c("/theme").e("portoshop.jpg"));
            shopContainer.a(bannerLabel);
        } catch (IOException e) {
            bannerLabel.b("Portofoons: Examplestore.example");
            bannerLabel.aS().a(p.a(0, 1, 16));
            shopContainer.a(bannerLabel);
        }
        return shopContainer;
    }

    /**
     * A match counts as named when its name is neither null nor empty. The result grid and
     * sortNamedLast use the same test, so the grid's extra rows match the rows actually added.
     */
    public int countNamed(ArrayList<FrequencyMatch> matches) {
        int count = 0;
        for (FrequencyMatch match : matches) {
            if (match.getName() != null && !"".equals(match.getName())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Stable partition: unnamed matches first, then named ones, each group keeping its input
     * order. For example, [A named, b, C named, d] gives [b, d, A, C]. Empty input gives an empty
     * list.
     */
    public ArrayList<FrequencyMatch> sortNamedLast(ArrayList<FrequencyMatch> matches) {
        ArrayList<FrequencyMatch> unnamed = new ArrayList<>();
        ArrayList<FrequencyMatch> named = new ArrayList<>();
        for (FrequencyMatch match : matches) {
            if (match.getName() != null && !"".equals(match.getName())) {
                named.add(match);
            } else {
                unnamed.add(match);
            }
        }
        if (named.size() > 0) {
            for (FrequencyMatch match : named) {
                unnamed.add(match);
            }
        }
        return unnamed;
    }

    private class TabSelectionListener implements com.codename1.o.b.g {

        @Override
        public void b(int oldSelected, int newSelected) {
            com.codename1.a.a.b(tabs.t(newSelected), "");

        }
    }

    private class TabClickListener implements com.codename1.o.b.b {
        int tabIndex;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void a(com.codename1.o.b.a evt) {
            tabs.a(tabIndex, true);
        }
    }

    private class TypeChangeListener implements com.codename1.o.b.b {

        @Override
        public void a(com.codename1.o.b.a evt) {
            ChannelCatalog channels = ChannelPlanRegistry.findPlan(typePicker.bR());
            updateSmallLabel(channels);
            updateChannelOptions(channels);
            updateResults();
        }
    }

    /**
     * Copies the picker choice into the text field. The blank entry clears the field.
     */
    private class ChannelFieldSync implements com.codename1.o.b.b {

        @Override
        public void a(com.codename1.o.b.a evt) {
            String channel = channelPicker.bR();
            if (!"".equals(channel.trim())) {
                channelField.b(channel);
            }
            else {
                channelField.b("");
            }
        }
    }

    /**
     * Works like ChannelFieldSync for the subchannel pair.
     */
    private class SubchannelFieldSync implements com.codename1.o.b.b {

        @Override
        public void a(com.codename1.o.b.a evt) {
            String subchannel = subchannelPicker.bR();
            if (!"".equals(subchannel.trim())) {
                subchannelField.b(subchannel);
            }
            else {
                subchannelField.b("");
            }
        }
    }

    private class FrequencySearchListener implements com.codename1.o.b.b {

        String lastQuery = "";

        @Override
        public void a(com.codename1.o.b.a evt) {
            String query = searchField.q();
            // Repeats of the same text are ignored, because the field and the button can both
            // fire. lastQuery is updated before parsing, so non-numeric text raises its error once
            // and not again until the text changes.
            if (!lastQuery.equals(query)) {
                lastQuery = query;
                if ("".equals(query)) {
                    // Clearing the text removes an existing results container. If none exists yet,
                    // nothing happens.
                    if (channelResults != null) {
                        searchContainer.b(channelResults);
                        form.C();
                        return;
                    }
                } else {
                    // Accepts a decimal comma: "156,8" is searched as 156.8.
                    String normalized = query.replace(',', '.');
                    try {
                        double queryValue = Double.parseDouble(normalized.trim());
                        com.codename1.a.a.b("Frequency search: " + normalized, "");
                        ArrayList<FrequencyMatch> results = ChannelPlanRegistry.findChannels(queryValue);
                        int resultCount = results.size();
                        int hasNames = countNamed(results);
                        ArrayList<FrequencyMatch> sorted = sortNamedLast(results);
                        boolean newContainer = false;
                        // A container is built and inserted on the first search, or when af() on
                        // the old one is null. Later searches clear and refill the same one.
                        if (channelResults == null || channelResults.af() == null) {
                            newContainer = true;
                            channelResults = new k();
                            channelResults.a_("ChannelContainer");
                        } else {
                            channelResults.b_();
                        }
                        if (sorted.isEmpty()) {
                            channelResults.a(new com.codename1.o.e.a());
                            channelResults.a((Object) "Center", (j_2) new v("No results found"));
                        } else {
                            // Rows = one per result, plus one header, plus one extra name row per
                            // named match. For example, 3 matches with 1 named give 3 + 1 + 1 = 5
                            // rows of 4 cells.
                            channelResults.a(new com.codename1.o.i.c(resultCount + 1 + hasNames, 4));
                            int numColumns = 4;
                            v typeLabel = new v("Type");
                            v channelLabel = new v("Ch");
                            v frequencyLabel = new v("Freq (MHz)");
                            v exactLabel = new v("Exact");
                            typeLabel.a_("SmallLabel");
                            channelLabel.a_("SmallLabel");
                            frequencyLabel.a_("SmallLabel");
                            exactLabel.a_("SmallLabel");
                            channelResults.a(typeLabel);
                            channelResults.a(channelLabel);
                            channelResults.a(frequencyLabel);
                            channelResults.a(exactLabel);
                            for (FrequencyMatch result : sorted) {
                                String name = result.getName();
                                // A named match gets an extra row with its name in the frequency column
                                if (name != null && !"".equals(name)) {
                                    for (int i = 0; i < numColumns; i++) {
                                        v label;
                                        if (i != 2) {
                                            label = new v("");
                                        } else {
                                            label = new v(name);
                                        }
                                        label.a_("SmallLabel");

                                        channelResults.a(label);
                                    }
                                }
                                String exactStyle;
                                // The exactness style applies to all four cells of the row.
                                if (result.isExact()) {
                                    exactStyle = "ExactFrequencyLabel";
                                } else {
                                    exactStyle = "NotExactFrequencyLabel";
                                }
                                v typeResult = new v(result.getType());
                                typeResult.a_(exactStyle);
                                channelResults.a(typeResult);
                                v channelResult = new v(result.getChannel());
                                channelResult.a_(exactStyle);
                                channelResults.a(channelResult);
                                v freqResult = new v(result.getFrequency());
                                freqResult.a_(exactStyle);
                                channelResults.a(freqResult);
                                String exactness = "";
                                if (result.isExact()) {
                                    exactness = "Y";
                                }
                                v exactResult = new v(exactness);
                                exactResult.a_(exactStyle);
                                channelResults.a(exactResult);
                            }
                        }
                        if (newContainer) {
                            // Placed directly after the input block, so results sit under the
                            // search field.
                            searchContainer.a(searchContainer.p(frequencySearchContainer) + 1, channelResults);
                        }
                        channelResults.b(true);
                        form.C();
                    } catch (NumberFormatException e) {
                        showError("Only numeric values", "Please enter a valid numeric value");
                    }
                }
            }
        }
    }

    private class SubchannelSearchListener implements com.codename1.o.b.b {

        String lastQuery = "";

        @Override
        public void a(com.codename1.o.b.a evt) {
            String query = subchannelSearchField.q();
            if (!lastQuery.equals(query)) {
                lastQuery = query;
                if ("".equals(query)) {
                    if (subchannelResultsContainer != null) {
                        searchContainer.b(subchannelResultsContainer);
                    }
                    form.C();
                    return;
                } else {
                    String normalized = query.replace(',', '.');
                    try {
                        double queryValue = Double.parseDouble(normalized.trim());
                        com.codename1.a.a.b("Subchannel frequency search: " + normalized, "");
                        ChannelInfo result = FrequencyBands.findChannel(queryValue);
                        boolean newContainer = false;
                        if (subchannelResultsContainer == null || subchannelResultsContainer.af() == null) {
                            newContainer = true;
                            subchannelResultsContainer = new k();
                            subchannelResultsContainer.a_("SubchannelContainer");
                        } else {
                            subchannelResultsContainer.b_();
                        }
                        // A number of 0 is treated the same as a missing result.
                        if (result == null || result.getNumber() == 0) {
                            subchannelResultsContainer.a(new com.codename1.o.e.a());
                            subchannelResultsContainer.a((Object) "Center", (j_2) new v("No results found"));
                        } else {
                            int numColumns = 3;
                            // Two rows of three cells: the header and the single match.
                            subchannelResultsContainer.a(new com.codename1.o.i.c(2, numColumns));
                            v channelLabel = new v("Ch");
                            v frequencyLabel = new v("Freq (MHz)");
                            v exactLabel = new v("Exact");
                            channelLabel.a_("SmallLabel");
                            frequencyLabel.a_("SmallLabel");
                            exactLabel.a_("SmallLabel");
                            subchannelResultsContainer.a(channelLabel);
                            subchannelResultsContainer.a(frequencyLabel);
                            subchannelResultsContainer.a(exactLabel);
                            String exactStyle;
                            // enabled() decides both the style and the "Y" in the Exact column.
                            if (result.enabled()) {
                                exactStyle = "ExactFrequencyLabel";
                            } else {
                                exactStyle = "NotExactFrequencyLabel";
                            }
                            v channelResult = new v("" + result.getNumber());
                            channelResult.a_(exactStyle);
                            subchannelResultsContainer.a(channelResult);
                            v freqResult = new v(result.getName());
                            freqResult.a_(exactStyle);
                            subchannelResultsContainer.a(freqResult);
                            String exactness = "";
                            if (result.enabled()) {
                                exactness = "Y";
                            }
                            v exactResult = new v(exactness);
                            exactResult.a_(exactStyle);
                            subchannelResultsContainer.a(exactResult);
                        }
                        if (newContainer) {
                            searchContainer.a(searchContainer.p(subchannelContainer) + 1, subchannelResultsContainer);
                        }
                        form.C();
                        searchContainer.r(subchannelResultsContainer);
                    } catch (NumberFormatException e) {
                        showError("Only numeric values", "Please enter a valid numeric value");
                    }
                }
            }
        }
    }

    /**
     * Nothing is shown or queued while n.c().x() is already an m. Otherwise the m.a call is handed
     * to n.c().a as a Runnable.
     */
    private void showError(String title, String content) {
        if (!(n.c().x() instanceof m)) {
            n.c().a(new Runnable() {
                @Override
                public void run() {
                    m.a(title, content, "Ok", null);
                }
            });
        }
    }

    /**
     * Accepts 1 to FrequencyBands.getChannelCount() inclusive. Empty, non-numeric and negative
     * input blank the picker and refresh the results. Zero or a number above the count clears the
     * field and shows a range message, leaving picker and results unchanged. Unlike
     * ChannelValidator, this validator stays attached while it runs.
     */
    private class SubchannelValidator implements com.codename1.o.b.d {

        @Override
        public void a(int oldValue, int newValue) {
            int result = parseChannelField(subchannelField);
            if (result < 0) {
                subchannelPicker.c("   ");
                subchannelPicker.aE();
                updateResults();
            } else if (result >= 0) {
                int last = FrequencyBands.getChannelCount();
                if (result <= 0 || result > last) {
                    subchannelField.b("");
                    if (!(n.c().x() instanceof m)) {
                        n.c().a(new Runnable() {
                            @Override
                            public void run() {
                                m.a("Not in range", "Please enter a number between 1 and " + FrequencyBands.getChannelCount(), "Ok", null);
                            }
                        });
                    }
                } else {
                    subchannelPicker.c("" + result);
                    subchannelPicker.aE();
                    updateResults();
                }
            }
        }
    }

    private class ChannelValidator implements com.codename1.o.b.d {

        @Override
        public void a(int oldValue, int newValue) {
            // The validator detaches itself from channelField here and reattaches on the last
            // line, so the clearing and picker updates below happen while it is detached. Every
            // path must reach that last line. An exception in between leaves the field unvalidated
            // from then on.
            channelField.c(this);
            int result = parseChannelField(channelField);
            ChannelCatalog channels = ChannelPlanRegistry.findPlan(typePicker.bR());
            if (result < 0) {
                channelPicker.c("   ");
                channelPicker.aE();
                updateResults();
            } else if (result >= 0) {
                // Valid means listed in the plan's channel numbers, not merely between its limits.
                // With numbers {1, 2, 5}, 3 is rejected.
                boolean valid = false;
                int[] possibles = channels.getChannelNumbers();
                for (int possible : possibles) {
                    if (result == possible) {
                        valid = true;
                        break;
                    }
                }
                // A rejected number leaves the picker and the results as they were.
                if (!valid) {
                    channelField.b("");
                    showError("Not in range", "This is not a valid channel number for this radio type");
                } else {
                    channelPicker.c("" + result);
                    channelPicker.aE();
                    updateResults();
                }
            }
            channelField.b(this);
        }
    }
}
