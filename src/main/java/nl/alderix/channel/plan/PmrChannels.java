/*
 * Computes frequencies for eight channels from a fixed start and step, with no stored table.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class PmrChannels extends ChannelPlan implements ChannelCatalog {

	private static int channelCount = 8;
	public static double spacing = 0.2;

	@Override
	public String getFrequency(int ch) {
		if (ch >= 1 && ch <= channelCount) {
			// Channel 1 gives 446.00625 and channel 8 gives 446.09375. Rounding to five decimals
			// strips floating-point residue, and the text is not padded.
			double fr = 445.99375d + 12.5 / 1000d * ch;
			fr = Math.round(fr * 100000d) / 100000d;
			return Double.toString(fr);
		} else {
			return "";
		}
	}

	@Override
	public int getChannelCount() {
		return channelCount;
	}

	@Override
	public String toString() {
		return "PMR";
	}

	@Override
	public double getTolerance() {
		return spacing;
	}
}
