/*
 * Splits a raw broadcast title into a cleaned title, a subtitle, two numbers (season and episode),
 * an episode count, a year, a type code and tags, and writes the results back to a Program or
 * CacheRecord. applyTo loads the instance fields from the event, maps the caller's default type,
 * runs parse, then copies the fields back. parse works in stages: it strips "&quot;" and
 * non-breaking spaces and reads a leading type prefix and an "(N+)" count. It then reads
 * comma-level segments, and finally dot-separated pieces of the title, which it marks to skip or
 * trim before rebuilding the title. parseEpisodeLabel is shared by the segment and piece stages.
 * All stages read and write the same public fields and reuse the same scratch collections, so
 * title and the numeric fields must be set before parse runs.
 */
package app.hints;

import app.coroutines.AppUtils;
import app.event.CacheRecord;
import app.launch.ActionTables;
import app.launch.AnalyticsLogger;
import app.model.Program;
import app.util.LazyFactory;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class EpisodeTitleParser {
    /**
     * Holds the raw title on input and the cleaned title after parse; parse calls indexOf on it
     * first, so it must not be null.
     */
    public String title;
    public String subtitle;
    /**
     * Numbers found next to "серия", "с", "эп" and after an "E" token are stored here.
     */
    public int season;
    /**
     * Numbers found next to "сезон", "сез", "с н" and after an "S" token are stored here.
     */
    public int episode;
    //Кол-во серий
    public int count;

    //Год выпуска
    public int year;

    /**
     * Filled by splitSegments from the title; element 0 becomes the title, and the rest are read
     * as numbers, years or subtitle parts.
     */
    public final List<String> segments = new ArrayList<>();
    /**
     * Dot-separated parts of the title, indexed in the same way as skipIndices, trimIndices and
     * trimCounts.
     */
    public final List<String> pieces = new ArrayList<>();
    /**
     * Reused to join the kept pieces with ". "; parse empties it before each use.
     */
    public final StringBuilder builder = new StringBuilder(1000);
    /**
     * Indexes of pieces that carried only metadata and are left out when the title is rebuilt.
     */
    public final Set<Integer> skipIndices = new HashSet<>();
    /**
     * Indexes of pieces that are cut back to before their last comma after the piece loop.
     */
    public final Set<Integer> trimIndices = new HashSet<>();
    /**
     * Maps a piece index to how many trailing space-separated words to drop from that piece.
     */
    public final Map<Integer, Integer> trimCounts = new HashMap<>();
    /**
     * Scratch word list shared by parse and parseEpisodeLabel; each split overwrites it.
     */
    public final List<String> tokens = new ArrayList<>();

    //Теги события
    public final List<String> tags = new ArrayList<>();

    /**
     * Set to defaultType whenever a number or quoted subtitle is recognised; it stays 0 if nothing
     * matched.
     */
    public int type;

    /**
     * Either taken from a recognised "х/ф"-style prefix or mapped from applyTo's argument.
     */
    public int defaultType;

    /**
     * Matched against a whole piece, ignoring case; a match adds the "live" tag and drops the
     * piece.
     */
    public static final Set<String> liveKeywords = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    static {
        liveKeywords.addAll(Arrays.asList("прямая трансляция", "прямой эфир"));
    }
    /**
     * A piece equal to one of these words, ignoring case, is dropped; longer "Премьера в ..."
     * pieces are handled separately.
     */
    public static final Set<String> premiereKeywords = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    static {
        premiereKeywords.addAll(Arrays.asList("премьера"));     // см. код для "Премьера в"
    }
    /**
     * Looked up with the first three characters of the title; the case-insensitive order makes
     * "Х/Ф" match too.
     */
    public static final Map<String, Integer> typeCodes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    static {
        typeCodes.put("х/ф", 1); //Художественный фильм
        typeCodes.put("т/с", 2); //Телесериал
        typeCodes.put("д/с", 2); //Документальный сериал
        typeCodes.put("д/ф", 1); //Документальный фильм
        typeCodes.put("м/с", 5); //Мультсериал
    }


    /**
     * Needs title to be set, and defaultType, season, episode and subtitle to hold their starting
     * values. On success it leaves title, subtitle, season, episode, count, year, type and tags
     * updated. Some malformed inputs throw, and applyTo catches those.
     */
    public final void parse() {
        String st = title;

        // удаление &quot;
        while (true) {
            int z = st.indexOf("&quot;");
            if (z == -1)
                break;

            // 6 is the length of "&quot;". The loop removes every occurrence, e.g.
            // "a&quot;b&quot;" becomes "ab".
            st = st.substring(0, z) + st.substring(z + 6);
        }
        this.title = st;

        //Замена неразрывного пробела
        if (StringsKt.contains(st, (char) 160, false))
            st = StringsKt.replace(st, (char) 160, ' ', false);

        // The replacement ignores case and is only attempted when the title contains a space.
        if (StringsKt.contains(st, ' ', false))
            st = StringsKt.replace(st, "чемпионат мира", "ЧМ", true);

        this.title = st;

        //проверим начало на формат "х/ф Название"
        if (st.length() > 4 && st.charAt(1) == '/' && (st.charAt(3) == ' ' || st.charAt(3) == ':')) {
            String key = st.substring(0, 3).toLowerCase();
            Integer byKey = typeCodes.get(key);
            if (byKey != null) {
                this.defaultType = type = byKey;
                this.title = st.substring(4).trim();
                st = title;
            }
        }

        // кол-во серий в виде "(N+)" или "[N+]"
        String count = null;
        // Example: "Фильм (16+)" gives end 9 and begin 6, so params "16" sets count to 16 and st
        // becomes "Фильм ". A bracket at index 0 is ignored because begin must be greater than 0.
        int end = st.indexOf("+)");
        if (end > 0) {
            int begin = st.lastIndexOf("(", end);
            if (begin > 0) {
                String params = st.substring(begin + 1, end);
                if (LazyFactory.isNumber(params)) {
                    count = params;
                    st = st.substring(0, begin) + st.substring(end + 2);
                }
            }

        }
        // The square-bracket form is only tried when no round-bracket count was taken.
        if (count == null) {
            end = st.indexOf("+]");
            if (end > 0) {
                int begin = st.lastIndexOf("[", end);
                if (begin > 0) {
                    String params = st.substring(begin + 1, end);
                    if (LazyFactory.isNumber(params)) {
                        count = params;
                        st = st.substring(0, begin) + st.substring(end + 2);
                    }
                }
            }
        }
        if (count != null) {
            this.count = AppUtils.parseIntOrDefault(count, 0);
        }


        // разложим все на компоненты

        LazyFactory.splitSegments(st, segments);
        // 1-й сегмент - это название
        this.title = segments.get(0);

        // разбираем остальные сегменты
        for (int it = 1; it < segments.size(); ++it) {
            String segment = segments.get(it);

            // The condition is true for anything that is not "N+" or "NN+": a segment of 2 to 3
            // characters, starting with a digit and ending with '+'. Such a segment skips this
            // block and ends up in count, e.g. "12+" gives 12.
            if (segment.length() < 2 || segment.length() > 3 || (segment.charAt(segment.length() - 1) != '+') || !LazyFactory.isDigit(segment.charAt(0))) {
                if (segment.contains(" серия")) {
                    parseEpisodeLabel(segment);
                    continue;

                }

                // Example: "s01e05" puts "01" into episode (1) and "05" into season (5). "s1e05"
                // uses the one-digit branch with the same result order. Either match stops reading
                // any further segments.
                if (segment.length() == 6 && Character.toLowerCase(segment.charAt(0)) == 's' && Character.toLowerCase(segment.charAt(3)) == 'e' && LazyFactory.isDigit(segment.charAt(1)) && LazyFactory.isDigit(segment.charAt(4))) {
                    this.episode = AppUtils.parseIntOrDefault(segment.substring(1, 3), 0);
                    this.season = AppUtils.parseIntOrDefault(segment.substring(4, 6), 0);
                    break;
                } else if (segment.length() == 5 && Character.toLowerCase(segment.charAt(0)) == 's' && Character.toLowerCase(segment.charAt(2)) == 'e' && LazyFactory.isDigit(segment.charAt(1)) && LazyFactory.isDigit(segment.charAt(3))) {
                    this.episode = AppUtils.parseIntOrDefault(segment.substring(1, 2), 0);
                    this.season = AppUtils.parseIntOrDefault(segment.substring(3, 5), 0);
                    break;
                }

                // Takes the first run of digits: "1-4 серии" stops at '-' and sets season to 1. A
                // number that runs to the end of the segment is never parsed, because no non-digit
                // follows it.
                if (segment.contains(" серии")) {
                    this.type = defaultType;
                    int startUC = -1;
                    // берём первое число в сегменте
                    for (int j = 0; j < segment.length(); j++) {
                        char ch = segment.charAt(j);
                        if (startUC == -1 && ch >= '0' && ch <= '9')
                            startUC = j;
                        else if (startUC != -1 && (ch < '0' || ch > '9')) {
                            this.season = AppUtils.parseIntOrDefault(segment.substring(startUC, j) , 0);
                            break;
                        }
                    }
                    continue;
                } else if (segment.startsWith("с.") && segment.length() > 2 && LazyFactory.isDigit(segment.charAt(2))) {
                    // For a segment like "с.5", season is set only when the dot split gives
                    // exactly two parts and the second is a number.
                    ArrayList<String> st1 = new ArrayList<>(2);
                    LazyFactory.splitByDot(segment, st1);
                    if (st1.size() == 2 && LazyFactory.isNumber(st1.get(1))) {
                        this.season = AppUtils.parseIntOrDefault(st1.get(1), 0);
                    }
                    continue;
                }

                // год выпуска
                if (segment.length() == 4 && LazyFactory.isNumber(segment) && (segment.startsWith("19") || segment.startsWith("2"))) {
                    // The "2" prefix accepts any four-digit number from 2000 to 2999, and "19"
                    // accepts 1900 to 1999.
                    this.year = AppUtils.parseIntOrDefault(segment, 0);
                    continue;
                }

                // Any other segment is appended to the subtitle with ", ", so two plain segments
                // "A" and "B" give subtitle "A, B".
                this.type = defaultType;
                st = subtitle == null ? segment : subtitle + ", " + segment;
                this.subtitle = st;
                continue;
            }

            // указано число со знаком + после него: это кол-во серий
            this.count = AppUtils.parseIntOrDefault(segment.substring(0, segment.length() - 1), 0);
        }

        // указан номер, но нет подзаголовка: ищем его после дефиса в названии
        if (this.season > 0 && this.subtitle == null) {
            // Example: season 3, no subtitle, title "Шерлок - Этюд": the '-' at index 7 is
            // followed by a space, so subtitle becomes "Этюд" and title "Шерлок". "Анна-Мария" is
            // left alone.
            end = this.title.indexOf('-');
            // дефис не в начале и не в конце названия?
            if (end > 0 && end < this.title.length() - 1) {
                // после него пробел?
                if (this.title.charAt(end + 1) == ' ') {
                    this.subtitle = this.title.substring(end + 1).trim();
                    this.title = this.title.substring(0, end).trim();
                }
            }
        }

        // разложим на предложения
        LazyFactory.splitByDot(this.title.replace(',', '.'), this.pieces);

        // Cleared on every call because the indexes refer to this run's pieces; tags are cleared
        // by applyTo instead.
        this.skipIndices.clear();
        this.trimIndices.clear();
        this.trimCounts.clear();

        // Each piece is tested by the checks in turn; once skip is true, later checks are
        // bypassed. tokenized records that tokens already hold this piece's words and is passed to
        // each later splitWords call.
        for (int i = 0; i < this.pieces.size(); ++i) {
            String piece = this.pieces.get(i);
            boolean skip = false;
            // tokens уже содержит слова текущего куска
            boolean tokenized = false;

            Integer res;
            // Empty pieces are marked skip here, so the later charAt(length - 1) checks only see
            // non-empty pieces.
            res = premiereKeywords.contains(piece) || piece.isEmpty() ? 1 : 0;
            skip = res != 0;
            if (!skip) {
                res = liveKeywords.contains(piece) ? 1 : 0;
                if (res != 0) {
                    if (!this.tags.contains("live")) {
                        this.tags.add("live");
                    }
                }

                skip = res != 0;
            }

            // Prefix matches here are case-sensitive, unlike the keyword sets.
            if (!skip && (piece.startsWith("Прямая трансляция из ") || piece.startsWith("Трансляция из "))) {
                if (!this.tags.contains("live")) {
                    this.tags.add("live");
                }

                skip = true;
            }

            // Only dropped when other pieces exist, so a title made of this one piece is kept.
            if (!skip && this.pieces.size() > 1 && piece.startsWith("Премьера в ")) {
                skip = true;
            }

            // проверка на серию #1
            if (!skip && this.season == 0 && piece.contains(" серия")) {
                int seriesIndex = piece.indexOf(" серия");

                // Accepted when " серия" ends the piece or is followed by a delimiter, so "
                // серияX" does not match. The piece is known to be long enough, because the
                // endsWith test short-circuits first.
                res = (piece.endsWith(" серия") ? 1 : 0) != 0 || LazyFactory.isDelimiter(piece.charAt(seriesIndex + 6)) ? 1 : 0;

                if (res != 0) {
                    // parseEpisodeLabel may refill tokens; tokenized is still false here, so later
                    // checks split the piece again.
                    this.parseEpisodeLabel(piece);

                    // исключим при корректном извлечении
                    skip = this.season > 0 && i > 0;
                }
            }

            // проверка на "... N-я серии"
            if (!skip && this.season == 0 && piece.contains(" серии")) {
                // false forces a fresh split, because parseEpisodeLabel above may have left other
                // words in tokens.
                LazyFactory.splitWords(piece, tokens, false);
                int itFound = tokens.indexOf("серии");
                tokenized = true;
                // Matches tokens such as [..., "5", "я", "серии"]: the number two places before
                // "серии" becomes season.
                if (itFound > 0 && tokens.get(itFound - 1).equals("я")) {
                    if (itFound > 1 && LazyFactory.isNumber(tokens.get(itFound - 2))) {
                        this.type = defaultType;
                        this.season = AppUtils.parseIntOrDefault(tokens.get(itFound - 2), 0);

                        // With more than six words, the last six are removed and the rest
                        // rejoined, e.g. eight words leave "A B". The shortened piece stays in the
                        // title. With six or fewer words, the whole piece is dropped.
                        if (tokens.size() > 6) {
                            // убираем 6 последних слов
                            for (int removed = 0; removed < 6; removed++) tokens.remove(tokens.size() - 1);

                            String resultText;
                            if (tokens.size() == 0) {
                                resultText = "";
                            } else if (tokens.size() == 1) {
                                resultText = tokens.get(0);
                            } else if (tokens.size() == 2) {
                                resultText = tokens.get(0) + " " + tokens.get(1);
                            } else {
                                StringBuilder joined = new StringBuilder(50);
                                for (String word : tokens) {
                                    if (joined.length() > 0) {
                                        joined.append(' ');
                                    }
                                    joined.append(word);
                                }
                                resultText = joined.toString();
                            }
                            piece = resultText.trim();
                            pieces.set(i, piece);

                            skip = false;
                            // кусок изменён, слова надо разобрать заново
                            tokenized = false;
                        } else {
                            skip = true;
                        }
                    }
                } else if (itFound > 0 && LazyFactory.isNumber(tokens.get(itFound - 1))) {
                    // "4 серии" with a number right before "серии" sets season 4 and drops the
                    // piece.
                    skip = true;
                    this.type = defaultType;
                    this.season = AppUtils.parseIntOrDefault(tokens.get(itFound - 1), 0);
                }
            }


            // проверка на эпизоды
            if (!skip && piece.endsWith(" эп")) {
                LazyFactory.splitWords(piece, tokens, tokenized);

                // NEWi is the index of the last word. For "Название 3 эп", NEWi is 2 and "3" sets
                // season. The piece is kept but marked for comma trimming. For "3 эп", NEWi is 1
                // and the piece is dropped.
                int NEWi = tokens.size() - 1;
                if ((NEWi > 0) && LazyFactory.isNumber(tokens.get(NEWi - 1))) {
                    skip = NEWi == 1;
                    if (!skip) {
                        this.trimIndices.add(i);
                    }

                    this.type = defaultType;
                    this.season = AppUtils.parseIntOrDefault(tokens.get(NEWi - 1), 0);
                }

                tokenized = true;
            }

            // формат "N сез"
            if (!skip && piece.endsWith(" сез")) {
                // Same shape as the " эп" check, but the number goes to episode.
                LazyFactory.splitWords(piece, tokens, tokenized);

                int NEWi = tokens.size() - 1;
                if ((NEWi > 0) && LazyFactory.isNumber(tokens.get(NEWi - 1))) {
                    skip = NEWi == 1;
                    if (!skip)
                        this.trimIndices.add(i);
                    this.type = defaultType;
                    this.episode = AppUtils.parseIntOrDefault(tokens.get(NEWi - 1), 0);
                }

                tokenized = true;
            }

            // формат "N с" или "M с н N с"
            if (!skip && this.season == 0 && piece.endsWith(" с")) {
                LazyFactory.splitWords(piece, tokens, tokenized);
                int NEWi = tokens.size() - 1;
                if ((NEWi > 0) && LazyFactory.isNumber(tokens.get(NEWi - 1))) {
                    if (NEWi == 1) {
                        this.type = defaultType;
                        this.season = AppUtils.parseIntOrDefault(tokens.get(NEWi - 1), 0);
                        skip = true;
                    } else {
                        // Example tokens ["2","с","н","7","с"] give NEWi 4: episode 2 and season
                        // 7, and the piece is dropped because nothing precedes the "2".
                        boolean isFinal = (NEWi >= 4) && (tokens.get(NEWi - 2).equalsIgnoreCase("н") && tokens.get(NEWi - 3).equalsIgnoreCase("с")) && (LazyFactory.isNumber(tokens.get(NEWi - 4)));
                        if (isFinal) {
                            this.episode = AppUtils.parseIntOrDefault(tokens.get(NEWi - 4), 0);
                            this.type = defaultType;
                            this.season = AppUtils.parseIntOrDefault(tokens.get(NEWi - 1), 0);
                            skip = NEWi == 4;
                            if (!skip)
                                this.trimIndices.add(i);
                        }
                    }
                }
                tokenized = true;
            }

            if (!skip && this.episode == 0 && piece.startsWith("Сезон ")) {
                // формат: Сезон 3
                LazyFactory.splitWords(piece, tokens, tokenized);

                // "Сезон 3" sets episode 3; the piece is dropped only when it is exactly these two
                // words.
                if ((tokens.size() >= 2) && LazyFactory.isNumber(tokens.get(1))) {
                    this.type = defaultType;
                    this.episode = AppUtils.parseIntOrDefault(tokens.get(1), 0);
                    skip = tokens.size() == 2;
                }
                tokenized = true;
            }

            if (!skip && this.episode == 0 && piece.endsWith(" сезон")) {
                // формат: 3 сезон
                LazyFactory.splitWords(piece, tokens, tokenized);

                // Only an exact two-word piece such as "3 сезон" matches; longer pieces fall
                // through to the " сезон" scan below.
                if ((tokens.size() == 2) && LazyFactory.isNumber(tokens.get(0))) {
                    this.type = defaultType;
                    this.episode = AppUtils.parseIntOrDefault(tokens.get(0), 0);
                    skip = true;
                }
                tokenized = true;
            }

            // проверка на "N с" и "N M с"
            if (!skip && this.episode == 0 && piece.endsWith(" с")) {
                // Example "1 4 с": the earlier " с" check needs at least five words for its "с н"
                // form, so it leaves this piece. Here three words give season 1 and subtitle
                // "1-4", and the piece is dropped.
                LazyFactory.splitWords(piece, tokens, tokenized);

                if ((tokens.size() == 2) && LazyFactory.isNumber(tokens.get(0))) {
                    this.type = defaultType;
                    this.season = AppUtils.parseIntOrDefault(tokens.get(tokens.size() - 2), 0);
                    skip = true;
                } else if ((tokens.size() == 3) && LazyFactory.isNumber(tokens.get(0)) && LazyFactory.isNumber(tokens.get(1))) {
                    this.type = defaultType;
                    this.season = AppUtils.parseIntOrDefault(tokens.get(1 - 1), 0);
                    this.subtitle = tokens.get(1 - 1) + "-" + tokens.get(2 - 1);
                    skip = true;
                }
                tokenized = true;
            }

            // проверка на "N сезон ... M с"
            if (!skip && this.episode == 0 && piece.contains(" сезон")) {
                // Example "2 сезон 5 с" sets episode 2 and season 5. Unlike the checks above, this
                // one never marks the piece for skipping.
                LazyFactory.splitWords(piece, tokens, tokenized);

                for (int j1 = 0; j1 < this.tokens.size(); ++j1) {
                    String subp = this.tokens.get(j1);

                    if ((j1 > 0) && subp.equals("сезон")) {
                        if (LazyFactory.isNumber(tokens.get(j1 - 1))) {
                            this.type = defaultType;
                            this.episode = AppUtils.parseIntOrDefault(tokens.get(j1 - 1), 0);
                        }
                    }

                    // "M с" в конце
                    if (j1 == this.tokens.size() - 1 && subp.equals("с")) {
                        if (LazyFactory.isNumber(tokens.get(j1 - 1))) {
                            this.type = defaultType;
                            this.season = AppUtils.parseIntOrDefault(tokens.get(j1 - 1), 0);
                        }
                    }
                }
                tokenized = true;
            }

            // название серии в кавычках после названия
            if (!skip && i > 0 && this.skipIndices.size() < i) {
                // Runs only when an earlier piece was kept (fewer skipped indexes than i).
                // Example: pieces ["Шерлок", "\"Этюд\""] set subtitle "Этюд" and drop the second
                // piece. The "- " forms strip three leading characters.
                if (piece.startsWith("- \"") && piece.endsWith("\"")) {
                    String episodeLabel = piece.substring(3, piece.length() - 1).trim();
                    if (!episodeLabel.isEmpty()) {
                        this.type = defaultType;
                        this.subtitle = episodeLabel;
                        skip = true;
                    }
                } else if (piece.startsWith("- «") && piece.endsWith("»")) {
                    String episodeLabel = piece.substring(3, piece.length() - 1).trim();
                    if (!episodeLabel.isEmpty()) {
                        this.type = defaultType;
                        this.subtitle = episodeLabel;
                        skip = true;
                    }
                } else if (piece.length() == 1 && piece.charAt(0) == '"')
                    skip = true;
                else if (piece.startsWith("\"") && piece.endsWith("\"")) {
                    String episodeLabel = piece.substring(1, piece.length() - 1).trim();
                    if (!episodeLabel.isEmpty()) {
                        this.type = defaultType;
                        this.subtitle = episodeLabel;
                        skip = true;
                    }
                } else if (piece.startsWith("«") && piece.endsWith("»")) {
                    String episodeLabel = piece.substring(1, piece.length() - 1).trim();
                    if (!episodeLabel.isEmpty()) {
                        this.type = defaultType;
                        this.subtitle = episodeLabel;
                        skip = true;
                    }
                }
            }

            // проверка "S1 E2" и "S1E2"
            if (!skip && this.season == 0 && this.episode == 0 && LazyFactory.isDigit(piece.charAt(piece.length() - 1))) {
                // Example "Шерлок S2 E5": last word "E5" sets season 5 with one word to trim, and
                // "S2" before it sets episode 2 with two words to trim.
                LazyFactory.splitWords(piece, tokens, tokenized);

                String token = tokens.get(tokens.size() - 1);

                if ((token.length() >= 2) && Character.toLowerCase(token.charAt(0)) == 'e' && LazyFactory.isDigit(token.charAt(1))) {
                    this.season = AppUtils.parseIntOrDefault(token.substring(1), 0);
                    this.trimCounts.put(i, 1); //сколько слов убрать с конца
                    if (this.tokens.size() >= 3) {
                        token = tokens.get(tokens.size() - 2);

                        if ((token.length() >= 2) && Character.toLowerCase(token.charAt(0)) == 's' && LazyFactory.isDigit(token.charAt(1))) {
                            this.episode = AppUtils.parseIntOrDefault(token.substring(1), 0);
                            this.trimCounts.put(i, 2); //сколько слов убрать с конца
                        }
                    }
                } else if ((token.length() >= 4) && Character.toLowerCase(token.charAt(0)) == 's' && LazyFactory.isDigit(token.charAt(1)) && LazyFactory.isDigit(token.charAt(token.length() - 1))) {
                    // формат S2E12
                    if (token.contains("e") || token.contains("E")) {
                        // Example "S2E12": the 'E' is at index 2, so "2" goes to episode and "12"
                        // to season.
                        int max = Math.max(token.indexOf('e'), token.indexOf('E'));
                        this.episode = AppUtils.parseIntOrDefault(token.substring(1, max), 0);
                        this.season = AppUtils.parseIntOrDefault(token.substring(max + 1), 0);
                        this.trimCounts.put(i, 1); //сколько слов убрать с конца
                    }
                }
            }

            // Skipped pieces are still trimmed below, but they are left out when the title is
            // rebuilt.
            if (skip) {
                this.skipIndices.add(i);
            }
        }


        // обрезаем куски после последней запятой
        if (!this.trimIndices.isEmpty()) {
            // A piece with no comma is left as it is.
            for (Integer ind : this.trimIndices) {
                String t = this.pieces.get(ind);
                int eIndex = t.lastIndexOf(',');
                if (eIndex != -1)
                    this.pieces.set(ind, t.substring(0, eIndex).trim());
            }
        }

        // убираем заданное кол-во слов с конца
        if (!this.trimCounts.isEmpty()) {
            // Each pass removes one trailing word; a piece without a space stays unchanged, so
            // extra passes do nothing.
            for (Map.Entry<Integer, Integer> entry : this.trimCounts.entrySet()) {
                for (int k = 0; k < entry.getValue(); ++k) {
                    String t = this.pieces.get(entry.getKey());
                    int eIndex = t.lastIndexOf(' ');
                    if (eIndex != -1)
                        this.pieces.set(entry.getKey(), t.substring(0, eIndex).trim());
                }
            }
        }

        // собираем название без пропущенных кусков
        this.builder.delete(0, this.builder.length());
        // Kept pieces are joined with ". ", so ["Шерлок", "Этюд"] with nothing skipped gives
        // "Шерлок. Этюд".
        for (int i = 0; i < this.pieces.size(); i++) {
            if (!this.skipIndices.contains(i)) {
                if (this.builder.length() != 0) {
                    this.builder.append(". ");
                }
                this.builder.append(this.pieces.get(i));
            }
        }
        this.title = this.builder.toString();

        // название в кавычках: "Название". Остальное
        if (!this.title.isEmpty() && this.title.charAt(0) == '"' && LazyFactory.countChar('"', this.title) == 2) {
            // Requires exactly two '"' in the title. Example: "\"Шерлок\". Этюд" gives freeTitle
            // "Шерлок" and trail ". Этюд". The trail has no leading space, so the title becomes
            // "Шерлок. Этюд".
            if (this.title.charAt(this.title.length() - 1) == '"')
                // без пробелов по краям
                this.title = this.title.substring(1, this.title.length() - 1).trim();
            else {
                // ищем закрывающую кавычку
                int secondIndex = this.title.indexOf('"', 1);
                if (secondIndex != -1) {

                    String freeTitle = this.title.substring(1, secondIndex).trim();
                    String trail = this.title.substring(secondIndex + 1);
                    // и добавим все что было после кавычек
                    this.title = trail.startsWith(" ")
                            ? "" + freeTitle + ' ' + trail.trim()
                            : "" + freeTitle + trail.trim();

                    this.title = this.title.trim();
                }
            }
        }

        // то же для «ёлочек»
        if (!this.title.isEmpty() && this.title.charAt(0) == '«' && LazyFactory.countChar('«', this.title) == 1) {
            // Here the title must hold exactly one '«'; the matching '»' is searched from index 1.
            if (this.title.charAt(this.title.length() - 1) == '»')
                // без пробелов по краям
                this.title = this.title.substring(1, this.title.length() - 1).trim();
            else {
                // ищем закрывающую кавычку
                int secondIndex = this.title.indexOf('»', 1);
                if (secondIndex != -1) {

                    String freeTitle = this.title.substring(1, secondIndex).trim();
                    String trail = this.title.substring(secondIndex + 1);
                    // и добавим все что было после кавычек
                    this.title = trail.startsWith(" ")
                            ? "" + freeTitle + ' ' + trail.trim()
                            : "" + freeTitle + trail.trim();

                    this.title = this.title.trim();
                }
            }
        }


        // Removes only one trailing hyphen, then the trailing dots are stripped below.
        if (this.title.length() > 0 && this.title.charAt(this.title.length() - 1) == '-')
            this.title = this.title.substring(0, this.title.length() - 1).trim();

        // удаляем точки в конце
        while (!this.title.isEmpty() && this.title.charAt(this.title.length() - 1) == '.')
            this.title = this.title.substring(0, this.title.length() - 1).trim();

        // подзаголовок, совпадающий с названием, не нужен
        if (this.title.equalsIgnoreCase(this.subtitle))
            this.subtitle = null;

    }

    /**
     * Expects a non-empty segment that contains " серия"; the substring before that text relies on
     * it being present. It sets subtitle, season and type, and overwrites tokens.
     */
    public final void parseEpisodeLabel(String segment) {
        int beginIndex = segment.indexOf('"');
        int endIndex = segment.lastIndexOf('"');

        // Fewer than two distinct '"' positions means there is no quoted name. The whole segment
        // then becomes the subtitle, unless it starts with a digit.
        if (beginIndex == -1 || endIndex == -1 || beginIndex >= endIndex) {
            char z = segment.charAt(0);
            // если начинается с цифры - точно не название
            if (z < '0' || z > '9') {
                this.subtitle = segment;
            }
        } else {
            // название в кавычках
            this.type = this.defaultType;
            this.subtitle = segment.substring(beginIndex + 1, endIndex);
        }

        // номер перед " серия"
        String subpiece = segment.substring(0, segment.indexOf(" серия"));
        // вырезаем окончания "-я" и "я"
        if (subpiece.endsWith("-я")) {
            subpiece = subpiece.substring(0, subpiece.length() - 2);
        } else if (subpiece.length() >= 2 && subpiece.charAt(subpiece.length() - 1) == 'я' && LazyFactory.isDigit(subpiece.charAt(subpiece.length() - 2))) {
            subpiece = subpiece.substring(0, subpiece.length() - 1);
        }

        // Example "Фильм 12-я серия": the text before " серия" is "Фильм 12-я". Removing "-я"
        // leaves "Фильм 12", and the scan stops at the space, so season is 12. "3я" is trimmed to
        // "3" the same way.
        if (!subpiece.isEmpty() && LazyFactory.isDigit(subpiece.charAt(subpiece.length() - 1))) {
            int posc = subpiece.length() - 1;
            // поиск начала числа с конца
            for (; posc >= 0; --posc) {
                char z = subpiece.charAt(posc);
                if (z < '0' || z > '9') {
                    break;
                }
            }

            this.type = defaultType;
            this.season = AppUtils.parseIntOrDefault(subpiece.substring(posc + 1), 0);
        }

        // подзаголовок после последнего дефиса
        if (this.subtitle == null && segment.indexOf('-') > 0) {
            // Reached only when no subtitle was set above, i.e. an unquoted segment starting with
            // a digit. The last '-' part becomes the subtitle only if it begins with a space.
            LazyFactory.split(segment, '-', tokens);
            if (tokens.size() >= 1) {
                subpiece = tokens.get(tokens.size() - 1);
                if (subpiece.startsWith(" ")) {
                    this.subtitle = subpiece.trim();
                }
            }
        }
    }

    /**
     * Разбирает название события и записывает результат обратно в событие.
     */
    public void applyTo(Object event, int defaultType) {
        // These fields would otherwise keep values from the previous event; title, subtitle,
        // season and episode are overwritten below only for the two known event types.
        this.type = this.defaultType = 0;
        this.count = 0;
        this.year = 0;

        // Caller types 1 and 2 both become 2, 4 and 5 are kept, and anything else becomes 3.
        if (defaultType == 2) {
            this.defaultType = 2;
        } else if (defaultType == 1) {
            this.defaultType = 2;
        } else if (defaultType == 4) {
            this.defaultType = 4;
        } else if (defaultType == 5) {
            this.defaultType = 5;
        } else this.defaultType = 3;

        // Only a CacheRecord supplies count and year; for a Program they stay at the 0 set above.
        boolean isProgram = event instanceof Program;
        if (isProgram) {
            Program program = (Program) event;
            this.title = program.title;
            this.subtitle = program.subtitle;
            this.season = program.season;
            this.episode = program.episode;
        } else if (event instanceof CacheRecord) {
            CacheRecord cacheRecord = (CacheRecord) event;
            this.title = cacheRecord.title;
            this.subtitle = cacheRecord.subtitle;
            this.season = cacheRecord.season;
            this.episode = cacheRecord.episode;
            this.count = cacheRecord.count;
            this.year = cacheRecord.year;
        }

        // Cleared before parse, which may add "live".
        this.tags.clear();

        // Exceptions are logged and swallowed, so whatever fields parse had already changed are
        // still written back below.
        try {
            parse();

        } catch (Exception e) {
            AnalyticsLogger.logException(e);
        }

        if (isProgram) {
            // попытка определить тип по описанию
            if (this.type == 0) {
                // Only used when parse found no type; the prefix match is case-sensitive.
                String description = ((Program) event).getDescription();
                if (description != null) {
                    if (description.startsWith("Фильм ")) {
                        this.type = 1;
                    } else if (description.startsWith("Сериал ")) {
                        this.type = 2;
                    }
                }
            }
        }

        // Сохраняем изменения

        if (isProgram) {
            // altTitle is set only when the parsed title is non-empty and differs from the stored
            // title. this.type is not written to the program.
            Program program = (Program) event;
            // альтернативное название, если оно отличается
            program.altTitle = program.title.equals(this.title) || this.title.isEmpty() ? null : this.title;

            LazyFactory.normalizeProgram(program);

            // Uses the caller's defaultType argument, not the mapped this.defaultType.
            if (program.type == 0) {
                program.type = defaultType;
            }

            program.episode = this.episode;
            program.season = this.season;
            program.subtitle = this.subtitle;
        } else if (event instanceof CacheRecord) {
            CacheRecord cacheRecord = (CacheRecord) event;
            // An empty parsed title keeps the record's existing title.
            cacheRecord.title = this.title.isEmpty() ? cacheRecord.title : this.title;
            cacheRecord.episode = this.episode;
            cacheRecord.season = this.season;
            cacheRecord.subtitle = this.subtitle;

            cacheRecord.count = this.count;

            // A zero year means none was found, so the cached year is kept.
            if (this.year != 0)
                cacheRecord.year = this.year;

            // тег по типу
            if (type != 0) {
                // The label comes from SPEED_LABELS or LABELS depending on isCyrillicLanguage. A
                // type with no entry adds no tag, and a label already present is not added twice.
                ActionTables actionTables = ActionTables.none;
                String label = AppUtils.INSTANCE.isCyrillicLanguage()
                        ? ActionTables.SPEED_LABELS.getValue().get(type)
                        : ActionTables.LABELS.getValue().get(type);

                if (label != null && !this.tags.contains(label)) {
                    this.tags.add(label);
                }
            }


            // Each tag is merged through addTag into the record's current list, and the result is
            // stored back in tags.
            if (!this.tags.isEmpty()) {
                List<String> transTags = cacheRecord.getTags();
                for (String tag : this.tags) transTags = cacheRecord.addTag(transTags, tag);
                cacheRecord.tags = transTags;
            }

        }
    }
}
