/*
 * Serves a fixed table of marine VHF channels, each a FrequencyEntry with number, ship frequency,
 * shore frequency and description, and answers catalog queries from that table. The constructor
 * fills a static list that every other method reads, so a constructor must run before any query.
 * Each new instance rebuilds that list, and all instances then share it. Lookups scan the list by
 * channel number, and createEntry turns a found entry into a ChannelData with both frequencies
 * formatted to seven characters. Range and limit queries derive their answers from the list's
 * contents and order.
 */
package nl.alderix.channel.plan;

import java.util.ArrayList;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelData;
import nl.alderix.channel.ChannelPlan;
import nl.alderix.channel.FrequencyBands;
import nl.alderix.channel.FrequencyEntry;

public class MarineVhfChannels extends ChannelPlan implements ChannelCatalog {

	/**
	 * Static, so it is shared by every instance and replaced each time the constructor runs; it is
	 * null until the first constructor call, and every query method dereferences it.
	 */
	private static ArrayList<FrequencyEntry> channels;
	/**
	 * Returned unchanged by getTolerance; being static, the value is common to all instances.
	 */
	private static double spacing = 0.3;

	public MarineVhfChannels() {
		// Entries are added in ascending channel order: 0 to 28, then 31, then 60 to 88.
		// getChannelLimits relies on the last entry holding the highest number. Duplex entries put
		// the shore frequency 4.6 above the ship frequency (channel 1: 156.05 and 160.65), while
		// simplex entries such as 6 or 16 repeat one value for both.
		channels = new ArrayList<FrequencyEntry>();
		channels.add(new FrequencyEntry(0, 156.000000d, 160.600000d, "UK: private / coast guard"));
		channels.add(new FrequencyEntry(1, 156.050000d, 160.650000d,
				"Public correspondence. Port operations."));
		channels.add(new FrequencyEntry(2, 156.100000d, 160.700000d,
				"Public correspondence. Port operations."));
		channels.add(new FrequencyEntry(3, 156.150000d, 160.750000d,
				"Public correspondence. Port operations. USA: Illegal for public use! Simplex channel 3A uses same frequency (156.150)."));
		channels.add(new FrequencyEntry(4, 156.200000d, 160.800000d,
				"Public correspondence. Port operations. Simplex channel 4A uses same frequency (156.200) and is used for Coast guard on the Pacific coast and Commercial fishing on the East coast"));
		channels.add(new FrequencyEntry(5, 156.250000d, 160.850000d,
				"Public correspondence. Simplex channel 5A uses the same frequency (156.250) and is usted for Port operation and VTS in Seattle"));
		channels.add(new FrequencyEntry(6, 156.300000d, 156.300000d, "Inter-ship safety"));
		channels.add(new FrequencyEntry(7, 156.350000d, 160.950000d,
				"Public correspondence. Port operations. Simplex channel 7A uses same frequency (156.350) and can be used commercial."));
		channels.add(new FrequencyEntry(8, 156.400000d, 156.400000d, "Ship-to-ship"));
		channels.add(new FrequencyEntry(9, 156.450000d, 156.450000d,
				"Boater calling channel, commercial & non-commercial"));
		channels.add(new FrequencyEntry(10, 156.500000d, 156.500000d, "Commercial, Ship-to-ship Port Operation"));
		channels.add(new FrequencyEntry(11, 156.550000d, 156.550000d, "Commercial, Port operation"));
		channels.add(new FrequencyEntry(12, 156.600000d, 156.600000d, "Port operation"));
		channels.add(new FrequencyEntry(13, 156.650000d, 156.650000d,
				"Inter-ship Navigation Safety (Bridge-to-bridge"));
		channels.add(new FrequencyEntry(14, 156.700000d, 156.700000d, "Port operation"));
		channels.add(new FrequencyEntry(15, 156.750000d, 156.750000d,
				"Max 1W. Intraship Ship-to-ship Port Operations"));
		channels.add(new FrequencyEntry(16, 156.800000d, 156.800000d,
				"International Distress, Safety and Calling"));
		channels.add(new FrequencyEntry(17, 156.850000d, 156.850000d,
				"Max 1W. Intraship Ship-to-ship Port Operations"));
		channels.add(new FrequencyEntry(18, 156.900000d, 161.500000d,
				"Public correspondence. Port operations. Simplex channel 18A uses same frequency (156.900) and is used for commercial use in the US."));
		channels.add(new FrequencyEntry(19, 156.950000d, 161.550000d,
				"Public correspondence. Port operations. Simplex channel 19A uses same frequency (156.950) and is used for commercial use in the US."));
		channels.add(new FrequencyEntry(20, 157.000000d, 161.600000d,
				"Public correspondence. Port operations. Simplex channel 20A uses same frequency (157.000) and is used for Port operation"));
		channels.add(new FrequencyEntry(21, 157.050000d, 161.650000d,
				"Public correspondence. Port operations. Simplex channel 21A uses same frequency (157.050) and is in the US used for US Government only and the Canadian Coast Guard."));
		channels.add(new FrequencyEntry(22, 157.100000d, 161.700000d,
				"Public correspondence. Port operations. Simplex channel 22A uses same frequency (157.100) and is used in the US and Canadian Coast Guard Liaison and aritime Safety Information Broadcasts announced on channel 16"));
		channels.add(new FrequencyEntry(23, 157.150000d, 161.750000d,
				"Public correspondence. Port operations. Simplex channel 23A uses same frequency (157.150) and is in the US used for US Government only"));
		channels.add(new FrequencyEntry(24, 157.200000d, 161.800000d,
				"Public correspondence. Port operations."));
		channels.add(new FrequencyEntry(25, 157.250000d, 161.850000d,
				"Public correspondence. Port operations."));
		channels.add(new FrequencyEntry(26, 157.300000d, 161.900000d,
				"Public correspondence. Port operations."));
		channels.add(new FrequencyEntry(27, 157.350000d, 161.950000d,
				"Public correspondence. Port operations."));
		channels.add(new FrequencyEntry(28, 157.400000d, 162.000000d,
				"Public correspondence. Port operations."));
		// Channel 31 is the only entry between 28 and 60, so numbers 29, 30 and 32 to 59 have no
		// entry and look up as absent.
		channels.add(new FrequencyEntry(31, 157.550000d, 162.150000d, "Marina channel."));
		// Channels 60 to 88 sit 0.025 above the lower channels, between their neighbours; for
		// example 60 at 156.025 lies between channel 0 at 156.000 and channel 1 at 156.050.
		channels.add(new FrequencyEntry(60, 156.025000d, 160.625000d,
				"Public correspondence. Port operations."));
		channels.add(new FrequencyEntry(61, 156.075000d, 160.675000d,
				"Public correspondence. Port operations. In US illegal for public use. Simplex channel 61A uses same frequency (156.075) and is used on the Public coast for Coast guard and East coast for commercial fishing only"));
		channels.add(new FrequencyEntry(62, 156.125000d, 160.725000d,
				"Public correspondence. Port operations. Simplex channel 62A uses same frequency (156.125) and is used on the Public coast for Coast guard and East coast for commercial fishing only"));
		channels.add(new FrequencyEntry(63, 156.175000d, 160.775000d,
				"Public correspondence. Port operations. Simplex channel 63A uses same frequency (156.175) and is used for Port operation and Commercial. VTS in selected areas"));
		channels.add(new FrequencyEntry(64, 156.225000d, 160.825000d,
				"Public correspondence. Port operations. Simplex channel 64A uses same frequency (156.225) and is used for Public correspondence (Marine Operator), Port operation, ship movement"));
		channels.add(new FrequencyEntry(65, 156.275000d, 160.875000d,
				"Public correspondence. Port operations. Simplex channel 65A uses same frequency (156.275) and is used for Port operation"));
		channels.add(new FrequencyEntry(66, 156.325000d, 160.925000d,
				"Public correspondence. Port operations. Simplex channel 66A uses same frequency (156.325) and is used for Port operation"));
		channels.add(new FrequencyEntry(67, 156.375000d, 156.375000d,
				"VTS (Ship-to-ship + Port operations). US: Commercial"));
		channels.add(new FrequencyEntry(68, 156.425000d, 156.425000d, "Port Operations. In US Non-commercial"));
		channels.add(new FrequencyEntry(69, 156.475000d, 156.475000d,
				"Inter-ship, Port operations and Ship movement. US: Non-commercial (Recreational). Canada: Commercial fishing only."));
		channels.add(new FrequencyEntry(70, 156.525000d, 156.525000d,
				"Digital selective calling (voice communications not allowed)"));
		channels.add(new FrequencyEntry(71, 156.575000d, 156.575000d,
				"Port operations and Ship movement. US, Canada: Non-commercial"));
		channels.add(new FrequencyEntry(72, 156.625000d, 156.625000d, "Non-commercial ship-to-ship"));
		channels.add(new FrequencyEntry(73, 156.675000d, 156.675000d,
				"Inter-ship. Port operation and Ship movement"));
		channels.add(new FrequencyEntry(74, 156.725000d, 156.725000d,
				"Inter-ship. Port operation and Ship movement"));
		channels.add(new FrequencyEntry(75, 156.775000d, 156.775000d,
				"Max 1W. Port operation (inter-ship only)"));
		channels.add(new FrequencyEntry(76, 156.825000d, 156.825000d,
				"Max 1W. Port operation (inter-ship only)"));
		channels.add(new FrequencyEntry(77, 156.875000d, 156.875000d,
				"Max 1W. Port operation. Ship-to-ship"));
		channels.add(new FrequencyEntry(78, 156.925000d, 161.525000d,
				"Public correspondence. Port operation. Simplex channel 78A uses same frequency (156.925) and is used for Non-commercial use in the US"));
		channels.add(new FrequencyEntry(79, 156.975000d, 161.575000d,
				"Public correspondence. Port operation. Simplex channel 79A uses same frequency (156.975) and is used for commercial use in the US"));
		channels.add(new FrequencyEntry(80, 157.025000d, 161.625000d,
				"Port operation, Ship movement. Simplex channel 80A uses same frequency (157.025) and is used for commercial use"));
		channels.add(new FrequencyEntry(81, 157.075000d, 161.675000d,
				"Port operation, Ship movement. Simplex channel 81A uses same frequency (157.075) and is used in the US for US Government Only. Environmental protection operations and in Canada for the Canadian Coast Guard only"));
		channels.add(new FrequencyEntry(82, 157.125000d, 161.725000d,
				"Public correspondence. Port operation. Simplex channel 82A uses same frequency (157.125) and is used in the US for Government only and in Canada for the Canadian Coast Guard only"));
		channels.add(new FrequencyEntry(83, 157.175000d, 161.775000d,
				"Public correspondence. Port operation. Simplex channel 83A uses same frequency (157.175) and is used in the US for Government only and in Canada for the Canadian Coast Guard only"));
		channels.add(new FrequencyEntry(84, 157.225000d, 161.825000d,
				"Public correspondence. Port operation"));
		channels.add(new FrequencyEntry(85, 157.275000d, 161.875000d,
				"Public correspondence. Port operation"));
		channels.add(new FrequencyEntry(86, 157.325000d, 161.925000d,
				"Public correspondence. Port operation"));
		channels.add(new FrequencyEntry(87, 157.375000d, 157.375000d,
				"Public correspondence. Port operation. Simplex channel 87A uses same frequency (157.375) and is used for public correspondence"));
		channels.add(new FrequencyEntry(88, 157.425000d, 157.425000d,
				"Commercial. Intership only. Simplex channel 88A uses same frequency (157.425)"));
	}

	@Override
	public int getChannelCount() {
		// With the table as built this is 59 (29 + 1 + 29 entries), which differs from the highest
		// channel number because the numbering has gaps.
		return channels.size();
	}

	@Override
	public int[] getChannelNumbers() {
		// The array follows list order, so position i holds the i-th added channel, not channel i;
		// for example position 29 holds 31 and position 30 holds 60.
		int[] result = new int[getChannelCount()];
		for (int i = 0; i < getChannelCount(); i++) {
			result[i] = channels.get(i).getNumber();
		}
		return result;
	}

	@Override
	public int[] getChannelLimits() {
		// The lower limit is fixed at 0 rather than read from the list; the upper limit is the
		// last entry's number, 88 with this table. On an empty list get(-1) throws
		// IndexOutOfBoundsException.
		return new int[] { 0, channels.get(channels.size() - 1).getNumber() };
	}

	@Override
	public String getFrequency(int ch) {
		// Returns an empty string for every channel; this plan exposes its frequencies through
		// getEntry and createEntry instead.
		return "";
	}
	
	/**
	 * Returns the first entry whose number equals ch, or null when none matches (for example 29 or
	 * 100); createEntry checks for that null.
	 */
	public FrequencyEntry findChannel(int ch) {
		for (FrequencyEntry fe : channels) {
			if (fe.getNumber() == ch) {
				return fe;
			}
		}
		return null;
	}

	// Pads the frequency text with trailing zeros to at least 7 characters
	private String formatFrequency(double freq) {
		// Double.toString gives the shortest digits that round-trip, so 156.05 becomes "156.05"
		// and 160.6 becomes "160.6", which the loop pads to "156.050" and "160.600". 156.025 is
		// already seven characters and is left unchanged.
		String result = Double.toString(freq);
		if (result.length() < 7) {
			// Text of three characters has no fractional part, so a point is appended before the
			// zeros.
			if (result.length() == 3) {
				result += ".";
			}
			for (int i = result.length(); i < 7; i++) {
				result += "0";
			}
		}
		return result;
	}

	@Override
	public ChannelData getEntry(int ch) {
		// -1 is the value createEntry reads as "no band", so the returned data carries an empty
		// band name.
		return createEntry(ch, -1);
	}

	@Override
	public ChannelData createEntry(int ch, int band) {
		FrequencyEntry fe = findChannel(ch);
		String bandName = "";
		// Only -1 skips the lookup; every other value is passed to FrequencyBands.getBandName.
		if (band != -1) {
			bandName = FrequencyBands.getBandName(band);
		}
		if (fe != null) {
			return new ChannelData(formatFrequency(fe.getShipFrequency()), formatFrequency(fe
					.getShoreFrequency()), "", bandName, fe.getDescription());
		} else {
			// An unknown channel still yields a ChannelData, with empty frequency texts and no
			// description, so callers get an object rather than null; the band name is kept.
			return new ChannelData("", "", "", bandName);
		}
	}

	@Override
	public String toString() {
		return "Marine VHF";
	}

	@Override
	public double getTolerance() {
		return spacing;
	}

	@Override
	public double[] getFrequencyRange() {
		// The start values 999.9 and 0 make the first entry replace both; an empty list would
		// return {999.9, 0}. Ship and shore frequencies both count, so with this table the range
		// is 156.0 (channel 0 ship) to 162.15 (channel 31 shore).
		double mi = 999.9d, ma = 0d;
		for (FrequencyEntry fe : channels) {
			if (fe.getShipFrequency() < mi) {
				mi = fe.getShipFrequency();
			}
			if (fe.getShipFrequency() > ma) {
				ma = fe.getShipFrequency();
			}
			mi = fe.getShoreFrequency() < mi ? fe.getShoreFrequency() : mi;
			ma = fe.getShoreFrequency() > ma ? fe.getShoreFrequency() : ma;
		}
		return new double[] { mi, ma };
	}
}
