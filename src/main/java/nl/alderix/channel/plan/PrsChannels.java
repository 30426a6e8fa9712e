/*
 * Derives text frequencies for 40 channels from a base and a fixed step, padding each to seven
 * characters.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class PrsChannels extends ChannelPlan implements ChannelCatalog {

	private static int channelCount = 40;
	private static double spacing = 0.3;

	@Override
	public int getChannelCount() {
		return channelCount;
	}
	
	@Override
	public String getFrequency(int ch) {
		String result = "";

		if (ch >= 1 && ch <= channelCount) {
			// 476.400 / 0.025
			double fr = 476.4 + 25.0 / 1000 * ch;
			// Rounding to three decimals removes floating-point residue. Channel 1 gives 476.425,
			// and channel 40 gives 477.4, padded to 477.400. Channels outside 1 to 40 return an
			// empty string.
			result = Double.toString((double)Math.round(fr * 1000) / 1000);
			if (result.length() < 7) {
				if (result.length() == 3) {
					result += ".";
				}
				for (int i = result.length(); i < 7; i++) {
					result += "0";
				}
			}
		}
		return result;
	}

	@Override
	public String toString() {
		return "PRS";
	}

	@Override
	public double getTolerance() {
		return spacing;
	}
}
