/*
 * Holds one shared static list of channel plans and answers lookups across it. getPlans must run
 * first: it clears the list, fills it with a fresh instance of each of the twelve plans and
 * returns that same list object, so earlier references see the refill. findPlan, getMaxNameLength
 * and findChannels only read the list and find nothing until it is filled.
 */
package nl.alderix.channel;

import java.util.ArrayList;

import nl.alderix.channel.plan.AarPlan;
import nl.alderix.channel.plan.CbPlan;
import nl.alderix.channel.plan.CbUkPlan;
import nl.alderix.channel.plan.FrsGmrsPlan;
import nl.alderix.channel.plan.FrsPlan;
import nl.alderix.channel.plan.KdrPlan;
import nl.alderix.channel.plan.Lpd8Plan;
import nl.alderix.channel.plan.LpdPlan;
import nl.alderix.channel.plan.MarineVhfChannels;
import nl.alderix.channel.plan.PmrChannels;
import nl.alderix.channel.plan.PrsChannels;
import nl.alderix.channel.plan.UhfChannels;

public class ChannelPlanRegistry{
    private static final ArrayList<ChannelCatalog> plans = new ArrayList<>();
    
    public static ArrayList<ChannelCatalog> getPlans(){
        plans.clear();
        plans.add(new AarPlan());
        plans.add(new CbPlan());
        plans.add(new CbUkPlan());
        plans.add(new FrsPlan());
        plans.add(new FrsGmrsPlan());
        plans.add(new KdrPlan());
        plans.add(new LpdPlan());
        plans.add(new Lpd8Plan());
        plans.add(new MarineVhfChannels());
        plans.add(new PmrChannels());
        plans.add(new PrsChannels());
        plans.add(new UhfChannels());
        return plans;
    }
    
    /**
     * Exact, case-sensitive match on toString; the first match wins, and null means none.
     */
    public static ChannelCatalog findPlan(String plan){
        ChannelCatalog rPlan = null;
        for(ChannelCatalog p : plans){
            if(p.toString().equals(plan)){
                rPlan = p;
                break;
            }
        }
        return rPlan;
    }
    
    /**
     * Returns 0 when the list is empty.
     */
    public static int getMaxNameLength(){
        int length = 0;
        for(ChannelCatalog p : plans){
            length = (p.toString().length() > length) ? p.toString().length() : length;
        }
        return length;
    }
    
    /**
     * Gives one match per plan whose widened range holds the frequency, in list order; the result
     * is empty when none does.
     */
    public static ArrayList<FrequencyMatch> findChannels(double frequency){
        ArrayList<FrequencyMatch> result = new ArrayList<>();
        for(ChannelCatalog c : plans){
            FrequencyMatch f = c.findChannel(frequency);
            if(f != null){
                result.add(f);
            }
        }
        return result;
    }
}
