/*
 * Stores one saved game as a single record of three big-endian ints, in the order level, score,
 * lives, and reads each value back on its own. saveGame serialises the three values and then adds
 * or overwrites the record. The three getters share readSaved, which reopens the store and skips
 * to the wanted int. Every method opens and closes the store itself, so apart from the singleton
 * no state is kept between calls. Callers can use hasSavedGame to check for a save before calling
 * a getter.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps one saved game, its level, score and lives, in the phone's record
 * store "TaltedorSave": one record of three ints.
 */
public final class SaveStore {

	private static final String STORE_NAME = "TaltedorSave";

	private static SaveStore instance = null;

	public static SaveStore getInstance() {
		if (instance == null)
			instance = new SaveStore();
		return instance;
	}

	public final boolean hasSavedGame() {
		try {
			// Opening without creating throws when the store does not exist yet; the catch below
			// reports that as no saved game.
			RecordStore store = RecordStore.openRecordStore(STORE_NAME, false);
			int records = store.getNumRecords();
			store.closeRecordStore();
			return records > 0;
		} catch (RecordStoreException e) {
			return false;
		}
	}

	/** Stores the game, replacing the one saved before */
	public final void saveGame(int level, int score, int lives)
			throws RecordStoreException, IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(level);
		out.writeInt(score);
		out.writeInt(lives);
		byte[] data = bytes.toByteArray();

		RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
		try {
			// In a new store the first addRecord gets record ID 1, which is the ID that setRecord
			// and readSaved use from then on.
			if (store.getNumRecords() == 0)
				store.addRecord(data, 0, data.length);
			else
				store.setRecord(1, data, 0, data.length);
		} finally {
			// Closing in finally keeps each open matched by a close, even when the write throws.
			store.closeRecordStore();
		}
	}

	public final int getSavedLevel() throws RecordStoreException, IOException {
		return readSaved(0);
	}

	public final int getSavedScore() throws RecordStoreException, IOException {
		return readSaved(1);
	}

	public final int getSavedLives() throws RecordStoreException, IOException {
		return readSaved(2);
	}

	/** Reads the given int of the saved record; throws when it can't be read */
	private static int readSaved(int index) throws RecordStoreException,
			IOException {
		RecordStore store = RecordStore.openRecordStore(STORE_NAME, false);
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(
					store.getRecord(1)));
			// Each writeInt took 4 bytes, so index 2 (lives) skips 8 bytes; a record shorter than
			// the bytes needed makes readInt throw EOFException.
			in.skip(index * 4);
			return in.readInt();
		} finally {
			store.closeRecordStore();
		}
	}
}
