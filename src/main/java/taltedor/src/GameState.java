package taltedor.src;

/**
 * The one game in play: its level, score and lives.
 */
public final class GameState {

	private static GameState instance = null;

	private int level, score, lives;

	public static GameState getInstance() {
		if (instance == null)
			instance = new GameState();
		return instance;
	}

	/** A new game starts on level 1 with no score and 3 lives */
	public final void newGame() {
		set(1, 0, 3);
	}

	public final void set(int level, int score, int lives) {
		this.level = level;
		this.score = score;
		this.lives = lives;
	}

	public final int getLevel() {
		return level;
	}

	public final int getScore() {
		return score;
	}

	public final int getLives() {
		return lives;
	}
}
