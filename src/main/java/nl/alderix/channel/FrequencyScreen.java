/*
 * Builds a two-tab Codename One form for looking up radio channel plans. On the Channel tab a
 * plan, a channel and an optional subchannel are chosen; the Frequency tab searches plans and
 * subchannels by a frequency in MHz. On the Channel tab each number field and its picker mirror
 * one another through paired listeners, and accepted changes end in updateResults, which rebuilds
 * the detail and comment areas from the picker values. The search listeners parse the typed text,
 * then insert or refill a results table just below their own input row. Bad input is reported
 * through showError.
 */
package nl.alderix.channel;

import com.codename1.analytics.AnalyticsService;
import com.codename1.ui.Button;
import com.codename1.ui.ButtonGroup;
import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.Dialog;
import com.codename1.ui.Display;
import com.codename1.ui.Font;
import com.codename1.ui.Form;
import com.codename1.ui.Label;
import com.codename1.ui.RadioButton;
import com.codename1.ui.Tabs;
import com.codename1.ui.TextArea;
import com.codename1.ui.TextField;
import com.codename1.ui.events.ActionEvent;
import com.codename1.ui.events.ActionListener;
import com.codename1.ui.events.DataChangedListener;
import com.codename1.ui.events.SelectionListener;
import com.codename1.ui.layouts.BorderLayout;
import com.codename1.ui.layouts.BoxLayout;
import com.codename1.ui.layouts.FlowLayout;
import com.codename1.ui.spinner.Picker;
import com.codename1.ui.table.TableLayout;
import com.codename1.ui.util.Resources;

import java.io.IOException;
import java.util.ArrayList;

public class FrequencyScreen {

    /**
     * Sentinels returned by parseChannelField: EMPTY_VALUE for blank text and INVALID_VALUE for
     * text that is not an integer. Both are negative, so each validator handles them with one
     * result < 0 test.
     */
    static private int EMPTY_VALUE = -1;
    static private int INVALID_VALUE = -2;

    private Form form;
    private Picker typePicker;
    private TextField channelField;
    private Picker channelPicker;
    private Label smallLabel;
    private TextField subchannelField;
    private Picker subchannelPicker;
    private Container frequencyContainer;
    private Container commentContainer;
    private TextField searchField;
    private TextField subchannelSearchField;
    private Container frequencySearchContainer;
    /**
     * channelResults and subchannelResultsContainer are created by the search listeners and stay
     * null until the first non-empty, parsable search.
     */
    private Container subchannelResultsContainer;
    private Container subchannelContainer;
    private Container searchContainer;
    private Container channelResults;
    private ButtonGroup tabBar;
    private Tabs tabs;
    /**
     * Side column of tab buttons used in landscape. Each landscape call to updateTabs rebuilds it,
     * and a portrait call removes it from the form.
     */
    private Container leftTabsContainer;

    private final boolean compact;

    public FrequencyScreen() {
        this.compact = false;
    }

    /**
     * Must run before any other member, because both section builders and every listener use the
     * form created here. purchased adds the shop banner to both tabs and, in portrait, bottom
     * padding under the tabs.
     */
    public void createForm(boolean purchased) {
        this.form = new Form("Frequencies");
        this.form.getContentPane().setLayout(new BorderLayout());

        this.tabs = new Tabs();
        this.tabs.addTab("Channel", createTypeSection(purchased));
        this.tabs.addTab("Frequency", createSearchSection(purchased));
        this.tabs.addSelectionListener(new TabSelectionListener());
        this.tabs.setTabPlacement(Component.BOTTOM);
        // The 12-unit bottom padding is applied only when the device is portrait at creation;
        // later orientation changes leave it as it is.
        if (purchased && Display.getInstance().isPortrait()) {
            this.tabs.getAllStyles().setPadding(Component.BOTTOM, 12);
        }
        this.form.addComponent("Center", this.tabs);
        this.form.show();

        // Runs now and again from the listener registered below. The tab layout then follows
        // isPortrait() each time that listener fires, not only at creation.
        this.updateTabs(tabs);

        // Registered on the form that is current once show() has run. Each orientation change
        // re-runs updateTabs, which in landscape builds a new side column.
        Display.getInstance().getCurrent().addOrientationListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                updateTabs(tabs);
            }

        });
    }

    /**
     * Builds the Channel tab as one vertically scrolling column: plan picker, channel row,
     * subchannel row, then the details and comment areas that updateResults fills. Listeners are
     * attached only at the end, so the initial picker and field values set here trigger none of
     * them.
     */
    Container createTypeSection(boolean purchased) {
        Container southContainerTop = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        southContainerTop.setScrollableY(true);

        // Form scrolling is turned off so that only the tab's own column, made scrollable above,
        // scrolls.
        this.form.setScrollable(false);

        final Container typeContainer = new Container(new FlowLayout());
        typeContainer.setUIID("TypeContainer");
        Container channelContainer = new Container(new FlowLayout());
        channelContainer.setUIID("ChannelContainer");
        Container subchannelContainer1 = new Container(new FlowLayout());
        subchannelContainer1.setUIID("SubchannelContainer");
        this.frequencyContainer = new Container(new FlowLayout());
        this.frequencyContainer.setUIID("FrequencyContainer");

        this.typePicker = new Picker();
        this.typePicker.setType(Display.PICKER_TYPE_STRINGS);

        setPickerIcon(typePicker);

        // At least one plan is required. The picker starts on the middle plan (index 2 of 5, index
        // 1 of 2), and plans.get below would fail on an empty list.
        ArrayList<ChannelCatalog> plans = ChannelPlanRegistry.getPlans();
        String[] types = new String[plans.size()];
        for (int i = 0; i < plans.size(); i++) {
            types[i] = plans.get(i).toString();
        }
        this.typePicker.setStrings(types);
        this.typePicker.setSelectedString(plans.get((plans.size() / 2)).toString()); 
        // The prototype is one X longer than getMaxNameLength() returns. For example, 6 gives
        // seven Xs, which sizes the picker for the longest plan name.
        int size = ChannelPlanRegistry.getMaxNameLength();
        String sizer = "X";
        for (int i = 0; i < size; i++) {
            sizer = sizer + "X";
        }
        this.typePicker.setRenderingPrototype(sizer);

        typeContainer.addComponent(typePicker);

        Container channelRow = new Container(new TableLayout(2, 1));

        this.channelField = new TextField();
        this.channelField.setConstraint(TextArea.NUMERIC);
        this.channelField.setMaxSize(2);
        this.channelField.setColumns(2);

        this.smallLabel = new Label();
        this.smallLabel.setUIID("SmallLabel");
        // The hint shows the middle plan's range, the same plan the picker was set to above.
        this.updateSmallLabel(plans.get(plans.size() / 2));

        channelRow.addComponent(this.channelField);
        channelRow.addComponent(this.smallLabel);

        this.channelPicker = new Picker();
        this.channelPicker.setType(Display.PICKER_TYPE_STRINGS);
        this.setPickerIcon(this.channelPicker);

        this.channelPicker.setRenderingPrototype("XXX");
        // Fills the channel picker for the initial plan. This also empties channelField, before
        // its validator is attached.
        this.updateChannelOptions(plans.get(plans.size() / 2));

        channelContainer.addComponent(channelRow);
        channelContainer.addComponent(new Label("or"));
        channelContainer.addComponent(this.channelPicker);

        Container subchannelRow = new Container(new TableLayout(2, 1));

        this.subchannelField = new TextField();
        this.subchannelField.setConstraint(TextArea.NUMERIC);
        this.subchannelField.setMaxSize(2);
        this.subchannelField.setColumns(2);

        Label subchannelLabel = new Label("1 - 38");
        subchannelLabel.setUIID("SmallLabel");

        subchannelRow.addComponent(this.subchannelField);
        subchannelRow.addComponent(subchannelLabel);

        this.subchannelPicker = new Picker();
        this.subchannelPicker.setType(Display.PICKER_TYPE_STRINGS);
        this.setPickerIcon(this.subchannelPicker);

        this.subchannelPicker.setRenderingPrototype("XXX");
        // Index 0 is a three-space blank meaning no subchannel, and each later index holds its own
        // number as text. For example, a count of 3 gives "   ", "1", "2", "3".
        String[] limitedSubchannels = new String[FrequencyBands.getChannelCount() + 1];
        limitedSubchannels[0] = "   ";
        for (int subchannel = 1; subchannel <= FrequencyBands.getChannelCount(); subchannel++) {
            limitedSubchannels[subchannel] = "" + subchannel;
        }
        this.subchannelPicker.setStrings(limitedSubchannels);
        this.subchannelPicker.setSelectedString("   ");

        subchannelContainer1.addComponent(subchannelRow);
        subchannelContainer1.addComponent(new Label("or"));
        subchannelContainer1.addComponent(this.subchannelPicker);

        this.commentContainer = new Container();
        this.commentContainer.setUIID("CommentContainer");

        southContainerTop.addComponent(typeContainer);
        southContainerTop.addComponent(channelContainer);
        southContainerTop.addComponent(subchannelContainer1);
        southContainerTop.addComponent(this.frequencyContainer);
        southContainerTop.addComponent(this.commentContainer);

        // The comment area starts hidden. updateResults shows it only when
        // ChannelView.buildComment returns a container.
        this.commentContainer.setVisible(false);

        if (purchased) {
            southContainerTop.addComponent(this.createShopBanner());
        }

        this.typePicker.addActionListener(new TypeChangeListener());

        this.channelField.addDataChangedListener(new ChannelValidator());

        // The picker listeners only copy the chosen value into their text field. The field's
        // data-changed validator then checks it and calls updateResults, so a picker change
        // reaches the details through its field.
        this.channelPicker.addActionListener(new ChannelFieldSync());

        this.subchannelField.addDataChangedListener(new SubchannelValidator());

        this.subchannelPicker.addActionListener(new SubchannelFieldSync());

        return southContainerTop;
    }

    /**
     * Builds the Frequency tab: a plan search row and a subchannel search row. Each row's field
     * and Search button share one listener instance, so both run the same code and share that
     * listener's lastQuery.
     */
    Container createSearchSection(boolean purchased) {
        searchContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));

        FrequencySearchListener fsl = new FrequencySearchListener();

        frequencySearchContainer = new Container(new FlowLayout());

        Container channelContainer = new Container(new TableLayout(2, 2));

        searchField = new TextField();
        // DECIMAL lets a fractional MHz value be typed; the listener also accepts a comma as the
        // decimal separator.
        searchField.setConstraint(TextArea.DECIMAL);
        searchField.setMaxSize(12);
        searchField.setColumns(10);
        searchField.addActionListener(fsl);

        frequencySearchContainer.setUIID("FrequencyContainer");

        Button searchButton = new Button("Search");
        searchButton.setUIID("TextField");
        searchButton.addActionListener(fsl);

        channelContainer.addComponent(searchField);
        channelContainer.addComponent(searchButton);

        Label mhzLabel = new Label("Frequency(MHz)");
        mhzLabel.setUIID("SmallLabel");

        channelContainer.addComponent(mhzLabel);

        frequencySearchContainer.addComponent(channelContainer);

        // Subchannel search
        SubchannelSearchListener subchannelSearchListener = new SubchannelSearchListener();

        subchannelContainer = new Container(new FlowLayout());

        Container channelContainer2 = new Container(new TableLayout(2, 2));

        subchannelSearchField = new TextField();
        subchannelSearchField.setConstraint(TextArea.DECIMAL);
        subchannelSearchField.setMaxSize(8);
        subchannelSearchField.setColumns(8);
        subchannelSearchField.addActionListener(subchannelSearchListener);

        subchannelContainer.setUIID("SubchannelContainer");

        Button searchButton2 = new Button("Search");
        searchButton2.setUIID("TextField");
        searchButton2.addActionListener(subchannelSearchListener);

        channelContainer2.addComponent(subchannelSearchField);
        channelContainer2.addComponent(searchButton2);

        Label mhzLabel2 = new Label("Frequency (MHz)");
        mhzLabel2.setUIID("SmallLabel");

        channelContainer2.addComponent(mhzLabel2);

        subchannelContainer.addComponent(channelContainer2);

        // Row order matters. Each results container is later inserted right after its own row by
        // component index, so plan results sit between the two search rows.
        searchContainer.addComponent(frequencySearchContainer);
        searchContainer.addComponent(subchannelContainer);

        if (purchased) {
            searchContainer.addComponent(this.createShopBanner());
        }
        searchContainer.setScrollableY(true);
        return searchContainer;
    }

    /**
     * The selected index is read before the layout changes, so the rebuilt side buttons can mark
     * the same tab. Under isPortrait() any side container is removed from the form. Otherwise a fresh
     * one, with one button per tab, is built on every call.
     */
    private void updateTabs(Tabs tabs) {
        int activeTabIndex = tabs.getSelectedIndex();
        if (Display.getInstance().isPortrait()) {
            tabs.showTabs();
            if (this.leftTabsContainer != null && form.contains(leftTabsContainer)) {
                form.removeComponent(leftTabsContainer);
            }
        } else {
            tabs.hideTabs();
            this.leftTabsContainer = new Container();
            this.leftTabsContainer.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
            this.leftTabsContainer.setUIID("TabsContainerLeft");
            // One side button is made per tab title component, so the two tabs from createForm
            // give two buttons.
            int tabCount = tabs.getTabsContainer().getComponentCount();
            tabBar = new ButtonGroup();
            for (int i = 0; i < tabCount; i++) {
                RadioButton tab = new RadioButton(tabs.getTabTitle(i), null);
                tab.setUIID("TabLeft");
                // The button remembers its tab index, and clicking it selects that tab in the Tabs
                // component, whose own tab strip is hidden in this layout.
                tab.addActionListener(new TabClickListener(i));
                tab.setToggle(true);
                tabBar.add(tab);
                this.leftTabsContainer.addComponent(tab);
            }
            // The content pane uses BorderLayout, so the column sits at its West edge beside the
            // tabs in Center.
            form.addComponent("West", this.leftTabsContainer);
            tabBar.setSelected(activeTabIndex);
        }
        form.revalidate();
    }

    /**
     * If the resource cannot be read, the IOException is ignored and neither the icon nor
     * setTextPosition is applied. The picker stays usable.
     */
    private void setPickerIcon(Picker picker) {
        try {
            picker.setIcon(Resources.open("/theme.res").getImage("pickericon.png"));
            picker.setTextPosition(Component.LEFT);
        } catch (IOException ex) {
        }
    }

    /**
     * Rebuilds the channel picker for a plan. Index 0 is the three-space blank, followed by the
     * numbers from getChannelNumbers in their order; for example, {1, 2, 5} gives "   ", "1", "2",
     * "5". getChannelNumbers() must hold at least getChannelCount() values, or the copy fails. The
     * blank is selected and channelField is emptied, so a plan change starts with no channel.
     */
    private void updateChannelOptions(ChannelCatalog channels) {
        String[] channelValues = new String[channels.getChannelCount() + 1];
        int[] channelNumbers = channels.getChannelNumbers();
        channelValues[0] = "   ";
        for (int i = 0; i < channels.getChannelCount(); i++) {
            channelValues[i + 1] = "" + channelNumbers[i];
        }
        this.channelPicker.setStrings(channelValues);
        this.channelPicker.setSelectedString("   ");
        this.channelField.setText("");
    }

    /**
     * Shows the first two values of getChannelLimits() as a range. For example, {1, 88} gives "1 -
     * 88".
     */
    private void updateSmallLabel(ChannelCatalog channels) {
        this.smallLabel.setText(channels.getChannelLimits()[0] + " - " + channels.getChannelLimits()[1]);
    }

    /**
     * Builds the details from the picker values, not the text fields. A blank channel picker gives
     * channel -1. A blank subchannel picker leads to getEntry(channel), and a chosen subchannel
     * leads to createEntry(channel, subchannel). The details area is always replaced. One
     * analytics visit is recorded: the plan alone when channel is -1, otherwise the plan, channel
     * and subchannel.
     */
    private void updateResults() {
        String channelValue = this.channelPicker.getSelectedString();
        int channel = -1;
        if (!"".equals(channelValue.trim())) {
            channel = Integer.parseInt(channelValue);
        }

        String type = this.typePicker.getSelectedString();
        // The lookup key is the picker's display string, which createTypeSection took from each
        // plan's toString().
        ChannelCatalog channels = ChannelPlanRegistry.findPlan(type);

        // subchannel stays 0 when none is chosen, and the analytics text then reports 0.
        int subchannel = 0;
        String subchannelValue = this.subchannelPicker.getSelectedString();
        ChannelData data;
        if (!"".equals(subchannelValue.trim())) {
            subchannel = Integer.parseInt(subchannelValue);
            data = channels.createEntry(channel, subchannel);
        } else {
            data = channels.getEntry(channel);
        }

        ChannelView view = new ChannelView(data);
        Container details = view.buildDetails();
        this.frequencyContainer.removeAll();
        this.frequencyContainer.addComponent(details);

        Container comments = view.buildComment();
        // When there is no comment, the old comment components stay in the container but are
        // hidden rather than removed.
        if (comments == null) {
            this.commentContainer.setVisible(false);
        } else {
            this.commentContainer.removeAll();
            this.commentContainer.addComponent(comments);
            this.commentContainer.setVisible(true);
        }

        this.form.repaint();
        if (channel == -1) {
            AnalyticsService.visit("Type: " + type, "");
        } else {
            AnalyticsService.visit("Type: " + type + " , channel: " + channel + " , subchannel: " + subchannel, "");
        }
    }

    /**
     * Maps the field text to an int. "" gives EMPTY_VALUE (-1), and a parsable integer gives
     * itself, so "07" gives 7. Anything else shows an error, empties the field and gives
     * INVALID_VALUE (-2).
     */
    private int parseChannelField(TextField field) {
        int channel;
        try {
            String channelInput = field.getText();
            if ("".equals(channelInput)) {
                channel = EMPTY_VALUE;
            } else {
                channel = Integer.parseInt(channelInput);
            }
        } catch (NumberFormatException e) {
            this.showError("Only numeric values", "Please enter a valid numeric value");
            field.setText("");
            channel = INVALID_VALUE;
        }
        return channel;
    }

    /**
     * Builds a horizontally scrolling row with one button that records an analytics visit and
     * opens an external web page through Display.execute. The button shows an image from the
     * layered theme. If that resource cannot be read, it shows large bold text instead, and both
     * paths add the button to the row.
     */
    private Container createShopBanner() {
        Container shopContainer = new Container(new FlowLayout());
        shopContainer.setUIID("RadioContainer");
        shopContainer.setScrollableX(true);
        Button bannerLabel = new Button();
        // A Button styled as a Label, so it looks like plain content but still delivers clicks.
        bannerLabel.setUIID("Label");

        bannerLabel.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                AnalyticsService.visit("Clicked on Examplestore", "");
                Display.getInstance().execute("http://www.examplestore.example/?referrer=freqenciesApp");
            }

        });

        try {
            bannerLabel.setIcon(Resources.openLayered("/theme").getImage("portoshop.jpg"));
            shopContainer.addComponent(bannerLabel);
        } catch (IOException e) {
            bannerLabel.setText("Portofoons: Examplestore.example");
            bannerLabel.getAllStyles().setFont(Font.createSystemFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
            shopContainer.addComponent(bannerLabel);
        }
        return shopContainer;
    }

    /**
     * Counts matches whose name is non-null and non-empty. The plan search adds one extra table
     * row for each such match, so this count helps size its table.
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
     * Stable partition: unnamed matches come first, then named ones, and each group keeps its
     * input order. For example, [A named, B, C named] becomes [B, A, C]. The input list itself is
     * not changed.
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

    /**
     * Records an analytics visit named after the newly selected tab's title on each tab change.
     */
    private class TabSelectionListener implements SelectionListener {

        @Override
        public void selectionChanged(int oldSelected, int newSelected) {
            AnalyticsService.visit(tabs.getTabTitle(newSelected), "");

        }
    }

    /**
     * Holds the fixed tab index for one landscape side button.
     */
    private class TabClickListener implements ActionListener {
        int tabIndex;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            tabs.setSelectedIndex(tabIndex, true);
        }
    }

    /**
     * Order matters here. The range hint and the channel list are refreshed for the new plan
     * before updateResults reads the pickers, so the details are rebuilt with the blank channel
     * that updateChannelOptions just selected.
     */
    private class TypeChangeListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent evt) {
            ChannelCatalog channels = ChannelPlanRegistry.findPlan(typePicker.getSelectedString());
            updateSmallLabel(channels);
            updateChannelOptions(channels);
            updateResults();
        }
    }

    /**
     * Copies the picker choice into channelField, or empties it for the blank entry. Validation
     * and the details refresh are left to the field's data-changed listener.
     */
    private class ChannelFieldSync implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent evt) {
            String channel = channelPicker.getSelectedString();
            if (!"".equals(channel.trim())) {
                channelField.setText(channel);
            }
            else {
                channelField.setText("");
            }
        }
    }

    private class SubchannelFieldSync implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent evt) {
            String subchannel = subchannelPicker.getSelectedString();
            if (!"".equals(subchannel.trim())) {
                subchannelField.setText(subchannel);
            }
            else {
                subchannelField.setText("");
            }
        }
    }

    /**
     * Runs the plan search only when the query text differs from the last one handled, so pressing
     * Search again with the same text does nothing. Empty text removes the results table.
     * Otherwise a comma becomes a decimal point, so "156,8" becomes 156.8, the value goes to
     * ChannelPlanRegistry.findChannels, and the table is rebuilt.
     */
    private class FrequencySearchListener implements ActionListener {

        String lastQuery = "";

        @Override
        public void actionPerformed(ActionEvent evt) {
            String query = searchField.getText();
            if (!lastQuery.equals(query)) {
                // lastQuery is updated before parsing, so an unparsable query shows its error once
                // and is not run again until the text changes.
                lastQuery = query;
                if ("".equals(query)) {
                    if (channelResults != null) {
                        // Detaching the table from searchContainer is what leaves its getParent()
                        // null for the next search.
                        searchContainer.removeComponent(channelResults);
                        form.revalidate();
                        return;
                    }
                } else {
                    String normalized = query.replace(',', '.');
                    try {
                        double queryValue = Double.parseDouble(normalized.trim());
                        AnalyticsService.visit("Frequency search: " + normalized, "");
                        ArrayList<FrequencyMatch> results = ChannelPlanRegistry.findChannels(queryValue);
                        int resultCount = results.size();
                        int hasNames = countNamed(results);
                        ArrayList<FrequencyMatch> sorted = sortNamedLast(results);
                        boolean newContainer = false;
                        // A container is built and inserted on the first search, or when getParent() on
                        // the old one is null. Later searches clear and refill the same one.
                        if (channelResults == null || channelResults.getParent() == null) {
                            newContainer = true;
                            channelResults = new Container();
                            channelResults.setUIID("ChannelContainer");
                        } else {
                            channelResults.removeAll();
                        }
                        if (sorted.isEmpty()) {
                            channelResults.setLayout(new BorderLayout());
                            channelResults.addComponent("Center", new Label("No results found"));
                        } else {
                            // The rows are one header, one per match and one extra per named
                            // match. For example, 3 matches with 1 named give TableLayout(5, 4).
                            channelResults.setLayout(new TableLayout(resultCount + 1 + hasNames, 4));
                            int numColumns = 4;
                            Label typeLabel = new Label("Type");
                            Label channelLabel = new Label("Ch");
                            Label frequencyLabel = new Label("Freq (MHz)");
                            Label exactLabel = new Label("Exact");
                            typeLabel.setUIID("SmallLabel");
                            channelLabel.setUIID("SmallLabel");
                            frequencyLabel.setUIID("SmallLabel");
                            exactLabel.setUIID("SmallLabel");
                            channelResults.addComponent(typeLabel);
                            channelResults.addComponent(channelLabel);
                            channelResults.addComponent(frequencyLabel);
                            channelResults.addComponent(exactLabel);
                            for (FrequencyMatch result : sorted) {
                                String name = result.getName();
                                // A named match gets an extra row with its name in the frequency column
                                if (name != null && !"".equals(name)) {
                                    // All four cells are always added, so the match's own row that
                                    // follows still starts in the Type column.
                                    for (int i = 0; i < numColumns; i++) {
                                        Label label;
                                        if (i != 2) {
                                            label = new Label("");
                                        } else {
                                            label = new Label(name);
                                        }
                                        label.setUIID("SmallLabel");

                                        channelResults.addComponent(label);
                                    }
                                }
                                // Exact and near matches share the same columns but get different
                                // UIIDs, so the theme can style them apart; only exact matches get
                                // "Y" in the Exact column.
                                String exactStyle;
                                if (result.isExact()) {
                                    exactStyle = "ExactFrequencyLabel";
                                } else {
                                    exactStyle = "NotExactFrequencyLabel";
                                }
                                Label typeResult = new Label(result.getType());
                                typeResult.setUIID(exactStyle);
                                channelResults.addComponent(typeResult);
                                Label channelResult = new Label(result.getChannel());
                                channelResult.setUIID(exactStyle);
                                channelResults.addComponent(channelResult);
                                Label freqResult = new Label(result.getFrequency());
                                freqResult.setUIID(exactStyle);
                                channelResults.addComponent(freqResult);
                                String exactness = "";
                                if (result.isExact()) {
                                    exactness = "Y";
                                }
                                Label exactResult = new Label(exactness);
                                exactResult.setUIID(exactStyle);
                                channelResults.addComponent(exactResult);
                            }
                        }
                        if (newContainer) {
                            // The table is placed right after the plan search row, and therefore
                            // before the subchannel row, by looking up that row's current index.
                            searchContainer.addComponent(searchContainer.getComponentIndex(frequencySearchContainer) + 1, channelResults);
                        }
                        channelResults.setVisible(true);
                        form.revalidate();
                    } catch (NumberFormatException e) {
                        showError("Only numeric values", "Please enter a valid numeric value");
                    }
                }
            }
        }
    }

    /**
     * Uses the same lastQuery gate and comma handling as the plan search. It looks up a single
     * ChannelInfo through FrequencyBands.findChannel and shows at most one result row under a
     * three-column header.
     */
    private class SubchannelSearchListener implements ActionListener {

        String lastQuery = "";

        @Override
        public void actionPerformed(ActionEvent evt) {
            String query = subchannelSearchField.getText();
            if (!lastQuery.equals(query)) {
                lastQuery = query;
                if ("".equals(query)) {
                    if (subchannelResultsContainer != null) {
                        searchContainer.removeComponent(subchannelResultsContainer);
                    }
                    form.revalidate();
                    return;
                } else {
                    String normalized = query.replace(',', '.');
                    try {
                        double queryValue = Double.parseDouble(normalized.trim());
                        AnalyticsService.visit("Subchannel frequency search: " + normalized, "");
                        ChannelInfo result = FrequencyBands.findChannel(queryValue);
                        boolean newContainer = false;
                        // A new container is made when none exists or the last one was detached
                        // from searchContainer; otherwise the existing one is emptied and
                        // refilled.
                        if (subchannelResultsContainer == null || subchannelResultsContainer.getParent() == null) {
                            newContainer = true;
                            subchannelResultsContainer = new Container();
                            subchannelResultsContainer.setUIID("SubchannelContainer");
                        } else {
                            subchannelResultsContainer.removeAll();
                        }
                        // A null result and a result numbered 0 both count as no match.
                        if (result == null || result.getNumber() == 0) {
                            subchannelResultsContainer.setLayout(new BorderLayout());
                            subchannelResultsContainer.addComponent("Center", new Label("No results found"));
                        } else {
                            int numColumns = 3;
                            // Always two rows: the header and the single match.
                            subchannelResultsContainer.setLayout(new TableLayout(2, numColumns));
                            Label channelLabel = new Label("Ch");
                            Label frequencyLabel = new Label("Freq (MHz)");
                            Label exactLabel = new Label("Exact");
                            channelLabel.setUIID("SmallLabel");
                            frequencyLabel.setUIID("SmallLabel");
                            exactLabel.setUIID("SmallLabel");
                            subchannelResultsContainer.addComponent(channelLabel);
                            subchannelResultsContainer.addComponent(frequencyLabel);
                            subchannelResultsContainer.addComponent(exactLabel);
                            String exactStyle;
                            // isExact() decides both the style and the "Y" in the Exact column.
                            if (result.isExact()) {
                                exactStyle = "ExactFrequencyLabel";
                            } else {
                                exactStyle = "NotExactFrequencyLabel";
                            }
                            Label channelResult = new Label("" + result.getNumber());
                            channelResult.setUIID(exactStyle);
                            subchannelResultsContainer.addComponent(channelResult);
                            // The ChannelInfo name is what fills the frequency column.
                            Label freqResult = new Label(result.getName());
                            freqResult.setUIID(exactStyle);
                            subchannelResultsContainer.addComponent(freqResult);
                            String exactness = "";
                            if (result.isExact()) {
                                exactness = "Y";
                            }
                            Label exactResult = new Label(exactness);
                            exactResult.setUIID(exactStyle);
                            subchannelResultsContainer.addComponent(exactResult);
                        }
                        if (newContainer) {
                            // Placed right after the subchannel search row, and so before the shop
                            // banner when one is shown.
                            searchContainer.addComponent(searchContainer.getComponentIndex(subchannelContainer) + 1, subchannelResultsContainer);
                        }
                        form.revalidate();
                        // Runs after revalidate, so the new container already has its position
                        // when the tab scrolls to it.
                        searchContainer.scrollComponentToVisible(subchannelResultsContainer);
                    } catch (NumberFormatException e) {
                        showError("Only numeric values", "Please enter a valid numeric value");
                    }
                }
            }
        }
    }

    /**
     * Nothing is shown or queued while the current form is already a Dialog. Otherwise the
     * Dialog.show call is handed to callSerially as a Runnable.
     */
    private void showError(String title, String content) {
        if (!(Display.getInstance().getCurrent() instanceof Dialog)) {
            // Deferring with callSerially lets the current event handler return before the dialog
            // opens.
            Display.getInstance().callSerially(new Runnable() {
                @Override
                public void run() {
                    Dialog.show(title, content, "Ok", null);
                }
            });
        }
    }

    /**
     * Checks subchannelField on each text change. Empty or non-numeric input, meaning any negative
     * result, resets the picker to blank and refreshes the details. A value from 1 to
     * getChannelCount() selects that subchannel and refreshes. Any other value empties the field
     * and shows a range message without refreshing. With a count of 38, for example, "5" selects 5
     * and "39" is refused.
     */
    private class SubchannelValidator implements DataChangedListener {

        @Override
        public void dataChanged(int type, int index) {
            int result = parseChannelField(subchannelField);
            if (result < 0) {
                subchannelPicker.setSelectedString("   ");
                subchannelPicker.repaint();
                updateResults();
            } else if (result >= 0) {
                int last = FrequencyBands.getChannelCount();
                // Zero is refused here as well, since the subchannel numbers start at 1.
                if (result <= 0 || result > last) {
                    subchannelField.setText("");
                    if (!(Display.getInstance().getCurrent() instanceof Dialog)) {
                        Display.getInstance().callSerially(new Runnable() {
                            @Override
                            public void run() {
                                Dialog.show("Not in range", "Please enter a number between 1 and " + FrequencyBands.getChannelCount(), "Ok", null);
                            }
                        });
                    }
                } else {
                    subchannelPicker.setSelectedString("" + result);
                    subchannelPicker.repaint();
                    updateResults();
                }
            }
        }
    }

    /**
     * Checks channelField against the selected plan's actual channel numbers, not a range, so gaps
     * in a plan's numbering are refused. With the numbers {1, 2, 5}, for example, "3" is rejected.
     */
    private class ChannelValidator implements DataChangedListener {

        @Override
        public void dataChanged(int type, int index) {
            // The listener is detached for the whole check and re-attached at the end, so its own
            // setText("") calls in parseChannelField and below do not run it again.
            channelField.removeDataChangedListener(this);
            int result = parseChannelField(channelField);
            ChannelCatalog channels = ChannelPlanRegistry.findPlan(typePicker.getSelectedString());
            // A negative result is EMPTY_VALUE or INVALID_VALUE. Both clear the picker selection
            // and refresh the details with no channel.
            if (result < 0) {
                channelPicker.setSelectedString("   ");
                channelPicker.repaint();
                updateResults();
            } else if (result >= 0) {
                boolean valid = false;
                // A linear scan over the plan's numbers; valid becomes true only on an exact
                // match.
                int[] possibles = channels.getChannelNumbers();
                for (int possible : possibles) {
                    if (result == possible) {
                        valid = true;
                        break;
                    }
                }
                if (!valid) {
                    channelField.setText("");
                    showError("Not in range", "This is not a valid channel number for this radio type");
                } else {
                    channelPicker.setSelectedString("" + result);
                    channelPicker.repaint();
                    updateResults();
                }
            }
            channelField.addDataChangedListener(this);
        }
    }
}
