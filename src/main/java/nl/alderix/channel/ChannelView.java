package nl.alderix.channel;

import com.codename1.o.e.a;
import com.codename1.o.j_2;
import com.codename1.o.k;
import com.codename1.o.v;

public class ChannelView {
    private String shipFrequency;
    private String shoreFrequency;
    private String frequency;
    private String tone;
    private String comment;

    /**
     * Values are copied once from ChannelData, whose getters turn null and "0" into "". Every
     * check below therefore tests for "" only.
     */
    public ChannelView(ChannelData data) {
        this.shipFrequency = data.getShip();
        this.shoreFrequency = data.getShore();
        this.frequency = data.getFrequency();
        this.tone = data.getTone();
        this.comment = data.getComment();
    }

    public k buildDetails() {
        k container = new k(new com.codename1.o.e.c());
        // Ship and shore both present: two rows. Exactly one present: a single Maritime row
        // showing that value. Neither present: no maritime row.
        if (!"".equals(this.shipFrequency) && !"".equals(this.shoreFrequency)) {
            k shipContainer = new k(new com.codename1.o.e.b(2));
            v descriptionShip = new v("Ship (MHz)");
            v shipFrequencyLabel = new v(shipFrequency);
            descriptionShip.a_("SmallLabel");
            shipFrequencyLabel.a_("ChannelLabel");
            shipContainer.a(descriptionShip);
            shipContainer.a(shipFrequencyLabel);
            container.a(shipContainer);

            k shoreContainer = new k(new com.codename1.o.e.b(2));
            v descriptionShore = new v("Shore (MHz)");
            v shoreFrequencyLabel = new v(shoreFrequency);
            descriptionShore.a_("SmallLabel");
            shoreFrequencyLabel.a_("ChannelLabel");
            shoreContainer.a(descriptionShore);
            shoreContainer.a(shoreFrequencyLabel);
            container.a(shoreContainer);

        } else if (!"".equals(this.shipFrequency) || !"".equals(this.shoreFrequency)) {
            k maritimeContainer = new k(new com.codename1.o.e.b(2));
            v descriptionShip = new v("Maritime Frequency (MHz)");
            v frequencyLabel = new v();
            if (!"".equals(this.shipFrequency)) {
                frequencyLabel.b(shipFrequency);
            } else {
                frequencyLabel.b(shoreFrequency);
            }
            descriptionShip.a_("SmallLabel");
            frequencyLabel.a_("ChannelLabel");
            maritimeContainer.a(descriptionShip);
            maritimeContainer.a(frequencyLabel);
            container.a(maritimeContainer);
        }

        // Frequency and tone rows are added independently of the maritime rows and of each other.
        // If every value is empty, the container is empty but not null.
        if (!"".equals(this.frequency)) {
            k frequencyContainer = new k(new com.codename1.o.e.b(2));
            v descriptionFrequency = new v("Frequency (MHz)");
            v basicFrequencyContainer = new v(frequency);
            descriptionFrequency.a_("SmallLabel");
            basicFrequencyContainer.a_("ChannelLabel");
            frequencyContainer.a(descriptionFrequency);
            frequencyContainer.a(basicFrequencyContainer);
            container.a(frequencyContainer);
        }
        if (!"".equals(this.tone)) {
            k toneContainer = new k(new com.codename1.o.e.b(2));
            v descriptionTone = new v("CTCSS / tone code (Hz)");
            v tonevalueContainer = new v(tone);
            descriptionTone.a_("SmallLabel");
            tonevalueContainer.a_("ChannelLabel");
            toneContainer.a(descriptionTone);
            toneContainer.a(tonevalueContainer);
            container.a(toneContainer);
        }
        return container;
    }

    /**
     * Returns null when the comment is null or empty. FrequencyScreen hides its comment area on
     * null.
     */
    public k buildComment() {
        k container = null;
        if (comment != null && !"".equals(comment)) {
           container = new k(new a());
           com.codename1.d.c commentLabel = new com.codename1.d.c(comment);
           commentLabel.a_("ContainerText");
           container.a((Object) "Center", (j_2) commentLabel);
        }
        return container;
    }
}
