/*
 * Computes frequencies for 80 numbered channels from two bases that share one step, leaving 61 to
 * 63 without a frequency, and attaches fixed usage notes to some channel numbers. getFrequency and
 * getNote both return an empty string when they have nothing for a channel.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class UhfChannels extends ChannelPlan implements ChannelCatalog {

	private static int channelCount = 80;
	private static double spacing = 0.3;

	@Override
	public int getChannelCount() {
		return channelCount;
	}

	@Override
	public String getFrequency(int ch) {
		String result = "";

		if (ch >= 1 && ch <= channelCount && (ch < 61 || ch > 63)) {
			double base = 476.4d;
			
			// 80 channels (61-63 excluded):
			// 1-40: 476.400 / 0.025
			// 41-60,64-80: 475.4125 / 0.025
			if (ch > 40 && ch < 61) {
				base = 475.4125d;
			} else if (ch > 63) {
				base = 475.4125d;
			}

			// Channel 1 gives 476.425, padded to 476.4250; channel 41 gives 475.4125 + 1.025 =
			// 476.4375; channel 80 gives 477.4125. Rounding to four decimals removes
			// floating-point residue, and padding goes to eight characters.
			double fr = base + 25.0 / 1000 * ch;
			result = Double.toString((double)Math.round(fr * 10000) / 10000);
			if (result.length() < 8) {
				if (result.length() == 3) {
					result += ".";
				}
				for (int i = result.length(); i < 8; i++) {
					result += "0";
				}
			}
		}
		return result;
	}

	@Override
	public String getNote(int ch) {
		String note = "";
		switch (ch) {
			case 40: 
				note = "Australia: Road safety channel Australia Wide"; break;
			case 11:
				note = "Australia: Call Channel"; break;
			case 5: case 35:
				note = "Australia: Emergency use only. Don't use this channel!!"; break;
			case 10:
				note = "Australia: 4WD Clubs or Convoys and National Parks"; break;
			case 18:
				note = "Australia: Caravanners and Campers Convoy Channel"; break;
			case 29:
				note = "Australia: Pacific Hwy (NSW) & Bruce Hwy (Qld) Road Channel"; break;
			case 22: case 23:
				note = "Australia: Telemetry & Telecommand Only (no voice & data)"; break;
			case 1: case 2: case 3: case 4: case 6: case 7: case 8: case 41: case 42: case 43: 
					case 44: case 45: case 46: case 47: case 48:
				note = "Australia: Repeater channel, must be used in duplex mode. If you are not using a repeater it is recommended to choose another channel"; break;
			case 31: case 32: case 33: case 34: case 36: case 37: case 38: case 71: case 72: case 73: case 74:
			case 75: case 76: case 77: case 78:
				note = "Australia: Repeater Input channel, must be used in duplex mode. If you are not using a repeater it is recommended to choose another channel"; break;
		}
		return note;
	}

	@Override
	public String toString() {
		return "UHF";
	}

	@Override
	public double getTolerance() {
		return spacing;
	}
}
