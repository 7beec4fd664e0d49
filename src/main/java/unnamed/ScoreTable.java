package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

/**
 * The score table, kept in the phone's record store "TaltedorScores": one
 * record of {level, score} int pairs, at most MAX_ROWS of them.
 */
public final class ScoreTable {

	private static final String STORE_NAME = "TaltedorScores";

	/** The rows that fit on the score screen */
	private static final int MAX_ROWS = 10;

	private static int[][] scores = null;

	/**
	 * Reads the stored table; rows past the last stored one keep level 0. The
	 * table is null when nothing could be read.
	 */
	public static void load() {
		try {
			RecordStore store = RecordStore.openRecordStore(STORE_NAME, false);
			try {
				DataInputStream in = new DataInputStream(
						new ByteArrayInputStream(store.getRecord(1)));
				int[][] table = new int[MAX_ROWS][2];
				for (int i = 0; i < MAX_ROWS && in.available() >= 8; i++) {
					table[i][0] = in.readInt();
					table[i][1] = in.readInt();
				}
				scores = table;
			} finally {
				store.closeRecordStore();
			}
		} catch (Exception e) {
			scores = null;
		}
	}

	/** Rows of {level, score}, or null when nothing could be read */
	public static int[][] getScores() {
		return scores;
	}
}
