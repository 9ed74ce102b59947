package jmdb.base;

/**
 * The buffer of the expert result windows (Cut, Copy and Paste). It holds four lists of names:
 * movies, actors, directors and producers, each with room for maxCount entries. An entry beyond
 * that is dropped. Every list is kept sorted by String.compareTo, since importExpertBuffer of
 * DraggableTree merges a list into the tree as a sorted list.
 */
public class ExpertBuffer {

	private String[] movies;
	private String[] actors;
	private String[] directors;
	private String[] producers;

	private int moviesCount = 0;
	private int actorsCount = 0;
	private int directorsCount = 0;
	private int producersCount = 0;

	/**
	 * Creates an empty buffer with room for maxCount entries per list.
	 */
	public ExpertBuffer(int maxCount) {
		movies = new String[maxCount];
		actors = new String[maxCount];
		directors = new String[maxCount];
		producers = new String[maxCount];
	}

	/**
	 * Inserts s into the list at its sorted place and returns the new count. A full list stays as
	 * it is.
	 */
	private int insertSorted(String[] list, int count, String s) {
		if (count >= list.length) {
			return count;
		}
		int i = count;
		// Equal entries keep the order they were added in.
		while (i > 0 && list[i-1].compareTo(s) > 0) {
			list[i] = list[i-1];
			i--;
		}
		list[i] = s;
		return count + 1;
	}

	/**
	 * Empties all four lists.
	 */
	public void clear() {
		for (int i = 0; i < movies.length; i++) {
			movies[i] = null;
			actors[i] = null;
			directors[i] = null;
			producers[i] = null;
		}
		moviesCount = 0;
		actorsCount = 0;
		directorsCount = 0;
		producersCount = 0;
	}

	public void addMovie(String s) {
		moviesCount = insertSorted(movies, moviesCount, s);
	}

	public void addActor(String s) {
		actorsCount = insertSorted(actors, actorsCount, s);
	}

	public void addDirector(String s) {
		directorsCount = insertSorted(directors, directorsCount, s);
	}

	public void addProducer(String s) {
		producersCount = insertSorted(producers, producersCount, s);
	}

	public int getMoviesCount() {
		return moviesCount;
	}

	public int getActorsCount() {
		return actorsCount;
	}

	public int getDirectorsCount() {
		return directorsCount;
	}

	public int getProducersCount() {
		return producersCount;
	}

	/**
	 * @param i the position in the sorted list, 0 first
	 */
	public String getMovie(int i) {
		return movies[i];
	}

	public String getActor(int i) {
		return actors[i];
	}

	public String getDirector(int i) {
		return directors[i];
	}

	public String getProducer(int i) {
		return producers[i];
	}
}
