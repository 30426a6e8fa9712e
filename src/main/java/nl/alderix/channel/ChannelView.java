/*
 * Turns one ChannelData into the Codename One containers shown on the Channel tab. The constructor
 * copies the five getter results into fields, so no field is ever null, and ship, shore, frequency
 * and tone are "" whenever the data held null or "0". buildDetails places one column per present
 * value in a flow row, each column a small caption over the value. buildComment wraps the comment
 * in a span label or returns null. The two builds are independent and may be called in either
 * order.
 */
package nl.alderix.channel;

import com.codename1.components.SpanLabel;
import com.codename1.ui.Container;
import com.codename1.ui.Label;
import com.codename1.ui.layouts.BorderLayout;
import com.codename1.ui.layouts.BoxLayout;
import com.codename1.ui.layouts.FlowLayout;

public class ChannelView {
    private String shipFrequency;
    private String shoreFrequency;
    private String frequency;
    private String tone;
    private String comment;

    /**
     * Reading through the getters is what lets both build methods test for presence with a single
     * "" comparison.
     */
    public ChannelView(ChannelData data) {
        this.shipFrequency = data.getShip();
        this.shoreFrequency = data.getShore();
        this.frequency = data.getFrequency();
        this.tone = data.getTone();
        this.comment = data.getComment();
    }

    public Container buildDetails() {
        Container container = new Container(new FlowLayout());
        // When both ship and shore are present they get two columns, ship first. For example, ship
        // "a" and shore "b" give the captions Ship (MHz) and Shore (MHz), with a and b below them.
        if (!"".equals(this.shipFrequency) && !"".equals(this.shoreFrequency)) {
            Container shipContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            Label descriptionShip = new Label("Ship (MHz)");
            Label shipFrequencyLabel = new Label(shipFrequency);
            descriptionShip.setUIID("SmallLabel");
            shipFrequencyLabel.setUIID("ChannelLabel");
            shipContainer.addComponent(descriptionShip);
            shipContainer.addComponent(shipFrequencyLabel);
            container.addComponent(shipContainer);

            Container shoreContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            Label descriptionShore = new Label("Shore (MHz)");
            Label shoreFrequencyLabel = new Label(shoreFrequency);
            descriptionShore.setUIID("SmallLabel");
            shoreFrequencyLabel.setUIID("ChannelLabel");
            shoreContainer.addComponent(descriptionShore);
            shoreContainer.addComponent(shoreFrequencyLabel);
            container.addComponent(shoreContainer);

        } else if (!"".equals(this.shipFrequency) || !"".equals(this.shoreFrequency)) {
            Container maritimeContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            Label descriptionShip = new Label("Maritime Frequency (MHz)");
            Label frequencyLabel = new Label();
            if (!"".equals(this.shipFrequency)) {
                frequencyLabel.setText(shipFrequency);
            } else {
                frequencyLabel.setText(shoreFrequency);
            }
            descriptionShip.setUIID("SmallLabel");
            frequencyLabel.setUIID("ChannelLabel");
            maritimeContainer.addComponent(descriptionShip);
            maritimeContainer.addComponent(frequencyLabel);
            container.addComponent(maritimeContainer);
        }

        // Frequency and tone are checked on their own, so the row holds zero to four columns. With
        // none, the empty flow container is still returned, never null.
        if (!"".equals(this.frequency)) {
            Container frequencyContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            Label descriptionFrequency = new Label("Frequency (MHz)");
            Label frequencyLabel = new Label(frequency);
            descriptionFrequency.setUIID("SmallLabel");
            frequencyLabel.setUIID("ChannelLabel");
            frequencyContainer.addComponent(descriptionFrequency);
            frequencyContainer.addComponent(frequencyLabel);
            container.addComponent(frequencyContainer);
        }
        if (!"".equals(this.tone)) {
            Container toneContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            Label descriptionTone = new Label("CTCSS / tone code (Hz)");
            Label toneLabel = new Label(tone);
            descriptionTone.setUIID("SmallLabel");
            toneLabel.setUIID("ChannelLabel");
            toneContainer.addComponent(descriptionTone);
            toneContainer.addComponent(toneLabel);
            container.addComponent(toneContainer);
        }
        return container;
    }

    /**
     * Null, not an empty container, is the signal FrequencyScreen.updateResults uses to hide its
     * comment area.
     */
    public Container buildComment() {
        Container container = null;
        if (comment != null && !"".equals(comment)) {
           container = new Container(new BorderLayout());
           SpanLabel commentLabel = new SpanLabel(comment);
           commentLabel.setUIID("ContainerText");
           container.addComponent("Center", commentLabel);
        }
        return container;
    }
}
