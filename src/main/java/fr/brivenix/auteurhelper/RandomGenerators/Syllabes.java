/*
 * Builds random, pronounceable-looking words by joining syllables drawn from four fixed syllable
 * tables. The constructor fixes how many syllables each word gets and copies all four tables into
 * one pool, `global`. `generate` picks the first syllable from the simple and inverse syllables
 * and every later one from the complex tables. `generateWithoutStarter` picks every syllable from
 * the whole pool. Both capitalise the first letter of the result.
 */
package fr.brivenix.auteurhelper.RandomGenerators;

public class Syllabes {
    /**
     * Pool that `joinArrays` fills in this order: `s_simples`, `inverses`, `s_complexes`,
     * `g_complexes`. Only `generateWithoutStarter` reads it. Because the tables are copied once in
     * the constructor, later changes to the public arrays reach `generate` but not this pool.
     */
    public String[] global;
    /**
     * Consonant-plus-vowel syllables, 20 per vowel row over eight vowels. An entry listed twice in
     * a row, such as "sa" or "pa", is drawn twice as often as its neighbours.
     */
    public String[] s_simples = {"ba", "la", "ta", "pa", "ma", "sa", "na", "gua", "fa", "za", "ca", "va", "ra", "xa", "sa", "da", "ha", "pa", "ka", "ja",
    "bi", "li", "ti", "pi", "mi", "si", "ni", "gui", "fi", "zi", "ci", "vi", "ri", "xi", "si", "di", "hi", "pi", "ki", "ji",
    "bu", "lu", "tu", "pu", "mu", "su", "nu", "guu", "fu", "zu", "cu", "vu", "ru", "xu", "su", "du", "hu", "pu", "ku", "ju",
    "bo", "lo", "to", "po", "mo", "so", "no", "guo", "fo", "zo", "co", "vo", "ro", "xo", "so", "do", "ho", "po", "ko", "jo",
    "bé", "lé", "té", "pé", "mé", "sé", "né", "gué", "fé", "zé", "cé", "vé", "ré", "xé", "sé", "dé", "hé", "pé", "ké", "jé",
    "bè", "lè", "tè", "pè", "mè", "sè", "nè", "guè", "fè", "zè", "cè", "vè", "rè", "xè", "sè", "dè", "hè", "pè", "kè", "jè",
    "be", "le", "te", "pe", "me", "se", "ne", "gue", "fe", "ze", "ce", "ve", "re", "xe", "se", "de", "he", "pe", "ke", "je",
    "by", "ly", "ty", "py", "my", "sy", "ny", "guy", "fy", "zy", "cy", "vy", "ry", "xy", "sy", "dy", "hy", "py", "ky", "jy"};
    /**
     * Syllables built from "ch", "ph", "gn" and single consonants joined to diphthongs and nasal
     * or closed endings. A few start with a vowel ("ail", "eil", ...). `generate` uses this table
     * only after the first syllable, together with `s_complexes`.
     */
    public String[] g_complexes = {
            "chou", "bou", "lou", "tou", "pou", "mou", "sou", "nou", "geou", "guou", "fou", "zou", "cou", "vou", "rou", "xou", "sou", "dou", "hou", "pou", "kou", "jou",
            "chau", "bau", "lau", "tau", "pau", "mau", "sau", "nau", "guau", "fau", "zau", "cau", "vau", "rau", "xau", "sau", "dau", "hau", "pau", "kau", "jau",
            "cheau", "beau", "leau", "teau", "peau", "meau", "seau", "neau", "gueau", "feau", "zeau", "ceau", "veau", "reau", "xeau", "seau", "deau", "heau", "peau", "keau", "jeau",
            "choi", "boi", "loi", "toi", "poi", "moi", "soi", "noi", "guoi", "foi", "zoi", "coi", "voi", "roi", "xoi", "soi", "doi", "hoi", "poi", "koi", "joi",
            "chon", "bon", "lon", "ton", "pon", "mon", "son", "non", "guon", "fon", "zon", "con", "von", "ron", "xon", "son", "don", "hon", "pon", "kon", "jon",
            "cheu", "beu", "leu", "teu", "peu", "meu", "seu", "neu", "gueu", "feu", "zeu", "ceu", "veu", "reu", "xeu", "seu", "deu", "heu", "peu", "keu", "jeu",
            "chan", "ban", "lan", "tan", "pan", "man", "san", "nan", "guan", "fan", "zan", "can", "van", "ran", "xan", "san", "dan", "han", "pan", "kan", "jan",
            "cham", "bam", "lam", "tam", "pam", "mam", "sam", "nam", "guam", "fam", "zam", "cam", "vam", "ram", "xam", "sam", "dam", "ham", "pam", "kam", "jam",
            "chen", "ben", "len", "ten", "pen", "men", "sen", "nen", "guen", "fen", "zen", "cen", "ven", "ren", "xen", "sen", "den", "hen", "pen", "ken", "jen",
            "chem", "bem", "lem", "tem", "pem", "mem", "sem", "nem", "guem", "fem", "zem", "cem", "vem", "rem", "xem", "sem", "dem", "hem", "pem", "kem", "jem",
            "cheu", "beu", "leu", "teu", "peu", "meu", "seu", "neu", "gueu", "geu", "feu", "zeu", "ceu", "veu", "reu", "xeu", "seu", "deu", "heu", "peu", "keu", "jeu",
            "pheu", "gneu", "choeu", "boeu", "loeu", "toeu", "poeu", "moeu", "soeu", "noeu", "guoeu", "goeu", "foeu", "zoeu", "coeu", "voeu", "roeu", "xoeu", "soeu", "doeu", "hoeu", "poeu", "koeu", "joeu", "phoeu", "gnoeu",
            "chin", "bin", "lin", "tin", "pin", "min", "sin", "nin", "guin", "gin", "fin", "zin", "cin", "vin", "rin", "xin", "sin", "din", "hin", "pin", "kin", "jin", "phin", "gnin",
            "chai", "bai", "lai", "tai", "pai", "mai", "sai", "nai", "guai", "gai", "fai", "zai", "cai", "vai", "rai", "xai", "sai", "dai", "hai", "pai", "kai", "jai", "phai", "gnai",
            "chei", "bei", "lei", "tei", "pei", "mei", "sei", "nei", "guei", "gei", "fei", "zei", "cei", "vei", "rei", "xei", "sei", "dei", "hei", "pei", "kei", "jei", "phei", "gnei",
            "cher", "ber", "ler", "ter", "per", "mer", "ser", "ner", "guer", "ger", "fer", "zer", "cer", "ver", "rer", "xer", "ser", "der", "her", "per", "ker", "jer", "pher", "gner",
            "chez", "bez", "lez", "tez", "pez", "mez", "sez", "nez", "guez", "gez", "fez", "zez", "cez", "vez", "rez", "xez", "sez", "dez", "hez", "pez", "kez", "jez", "phez", "gnez",
            "chet", "bet", "let", "tet", "pet", "met", "set", "net", "guet", "get", "fet", "zet", "cet", "vet", "ret", "xet", "set", "det", "het", "pet", "ket", "jet", "phet", "gnet",
            "chain", "bain", "lain", "tain", "pain", "main", "sain", "nain", "guain", "gain", "fain", "zain", "cain", "vain", "rain", "xain", "sain", "dain", "hain", "pain", "kain", "jain", "phain", "gnain",
            "chein", "bein", "lein", "tein", "pein", "mein", "sein", "nein", "guein", "gein", "fein", "zein", "cein", "vein", "rein", "xein", "sein", "dein", "hein", "pein", "kein", "jein", "phein", "gnein",
            "choin", "boin", "loin", "toin", "poin", "moin", "soin", "noin", "guoin", "goin", "foin", "zoin", "coin", "voin", "roin", "xoin", "soin", "doin", "hoin", "poin", "koin", "join", "phoin", "gnoin",
            "chun", "bun", "lun", "tun", "pun", "mun", "sun", "nun", "guun", "gun", "fun", "zun", "cun", "vun", "run", "xun", "sun", "dun", "hun", "pun", "kun", "jun", "phun", "gnun",
            "chien", "bien", "lien", "tien", "pien", "mien", "sien", "nien", "guien", "gien", "fien", "zien", "cien", "vien", "rien", "xien", "sien", "dien", "hien", "pien", "kien", "jien", "phien", "gnien",
            "chion", "bion", "lion", "tion", "pion", "mion", "sion", "nion", "guion", "gion", "fion", "zion", "cion", "vion", "rion", "xion", "sion", "dion", "hion", "pion", "kion", "jion", "phion", "gnion",
            "pha", "phé", "phe", "phè", "pho", "phi", "phu", "phy", "phon", "phoi", "phen", "pham", "phan", "phau", "pheau", "gna",
            "gne", "gné", "gnè", "gni", "gno", "gnu", "gnon", "gnoi", "gnau", "gnou", "gnan", "gnen", "gneau", "gnau",
            "ail", "eil", "ouil", "euil", "oeuil",
            "cha", "che", "chi", "cho", "chu", "ché", "chè"};
    /**
     * Closed syllables and consonant clusters such as "pl", "tr" and "cr" followed by a vowel.
     * Repeated rows (the "gla" row appears twice) weight those syllables higher in every draw.
     */
    public String[] s_complexes = {
            "lab", "léa", "lic", "lod", "lué", "raf", "rég", "rij", "rok", "rui", "rul", "rio", "lap", "réu", "lir", "ros", "léz", "lut", "rav",
            "mab", "mia", "mod", "muf", "méj", "pag", "pil", "pom", "puc", "péu", "paz", "pil", "pur", "mao", "pos", "mov", "méa", "min", "pit", "mup",
            "tac", "tib", "tod", "tug", "tél", "faj", "fio", "fop", "fur", "féu", "fov", "tif", "fuz", "féa", "tui", "téa", "tas", "tob",
            "fat", "fic", "rab", "fia", "pim", "mos", "luz", "ruc", "lag", "top", "paf", "tad", "muj", "lir", "rov", "mit", "léi", "ful", "soa", "vab", "péo", "sab", "sic", "sod","suf", "séi", "vag", "vil", "voj", "vum", "vén", "véa", "sao", "sév", "vop", "vir", "sut", "vus", "siz",
            "bac","bid","boj","bup","béu","nab","nie","nol","nur","név","noa","buf","nam","bis","néa","béi","nig","bao","nut","boz",
            "lab", "féo", "rua", "méu", "dal", "pouc", "rev", "tauf", "noi", "jeb", "soug", "bès", "mij", "pop", "guit", "vauk", "fèt", "lor",
            "soiz", "tud", "chab", "cheo", "chig", "chof", "chud", "chéa", "chouj", "chaul", "choic", "chonc",
            "gond", "jonf", "dong", "nonj", "bonk", "vonl", "sonr", "fons", "tont",
            "hym", "anl", "anr", "ant", "anf", "ans", "anv", "and", "anc", "anj", "ang", "anch", "anph",
            "aph", "iph", "oph", "uph", "ouph", "auph", "oiph", "onph", "phab", "phei", "phid", "phor", "phuz", "phéa", "phoug", "phaul", "phèt", "phoib", "phonc", "phenj",
            "phan", "lans", "renc", "manf", "penk", "tanp", "fenv", "sand",
            "plan", "tren", "flan", "phro", "cran", "phran", "plen", "gran","vlan","flen","fren","cren","pran","tran","phri","phron","fran","phré","pren","dran",
            "gla", "glé", "gli", "glo", "glu", "gloi", "glou", "glau", "glein", "glam", "gleu",
            "bla", "blé", "bli", "blo", "blu", "bloi", "blou", "blau", "blein", "blam", "bleu",
            "bra","bré","bri","bro","bru","broi","brou","brau","brein","bram","breu",
            "pra", "pré", "pri", "pro", "pru", "proi", "prou", "prau", "prein", "pram", "preu",
            "pla", "plé", "pli", "plo", "plu", "ploi", "plou", "plau", "plein", "plam", "pleu",
            "cra", "cré", "cri", "cro", "cru", "croi", "crou", "crau", "crein", "cram", "creu",
            "cla", "clé", "cli", "clo", "clu", "cloi", "clou", "clau", "clein", "clam", "cleu",
            "cta", "cté", "cti", "cto", "ctu", "ctoi", "ctou", "ctau", "ctein", "ctam", "cteu",
            "fra","fré","fri","fro","fru","froi","frou","frau","frein","fram","freu",
            "fla","flé","fli","flo","flu","floi","flou","flau","flein","flam","fleu",
            "dra","dré","dri","dro","dru","droi","drou","drau","drein","dram","dreu",
            "tra","tré","tri","tro","tru","troi","trou","trau","trein","tram","treu",
            "vra","vré","vri","vro","vru","vroi","vrou","vrau","vrein","vram","vreu",
            "gra","gré","gri","gro","gru","groi","grou","grau","grein","gram","greu",
            "gla","glé","gli","glo","glu","gloi","glou","glau","glein","glam","gleu",
            "rta","rté","rti","rto","rtu","rtoi","rtou","rtau","rtein","rtam","rteu",
            "sra","sré","sri","sro","sru","sroi","srou","srau","srein","sram","sreu"
    };
    /**
     * Vowel-first syllables such as "ol" or "ech". `generate` draws them only as the first
     * syllable, mixed with `s_simples`, so a word can open on a vowel.
     */
    public String[] inverses = {"ol","al","il","ul","él","ar","or","ér","ir","ot","at","it","ut","ét","of","af","if","uf","éf",
            "ech","ich","ach","och","uch","ych","oich","ouch","onch","ench","aich","auch",
            "ert","irt","art","ort","urt","yrt","oirt","ourt","onrt","enrt","airt","aurt",
            "es","is","as","os","us","ys"};
    /**
     * Syllables per word, so `generate` adds `nombreSyllabes - 1` complex syllables after the
     * starter. With 0 or a negative value, `generateWithoutStarter` builds an empty string, which
     * `firstCharToUpper` cannot index.
     */
    Integer nombreSyllabes = 2;
    /**
     * Uses the default of two syllables. `joinArrays` must run here, because
     * `generateWithoutStarter` reads `global`.
     */
    public Syllabes(){
        nombreSyllabes = 2;
        joinArrays();
    }
    /**
     * A null argument would fail when a generating loop unboxes it to compare with `i`.
     */
    public Syllabes(Integer nombreSyllabes){
        this.nombreSyllabes = nombreSyllabes;
        joinArrays();
    }
    /**
     * Sizes `global` from all four tables, then copies each table at the running offset. With 160
     * simple and 49 inverse syllables, `s_complexes` starts at index 209, and `g_complexes` starts
     * right after it.
     */
    private void joinArrays(){
        global =  new String[s_simples.length + inverses.length + g_complexes.length + s_complexes.length];
        System.arraycopy(s_simples, 0, global, 0, s_simples.length);
        System.arraycopy(inverses, 0, global, s_simples.length, inverses.length);
        System.arraycopy(s_complexes, 0, global, s_simples.length + inverses.length, s_complexes.length);
        System.arraycopy(g_complexes, 0, global, s_simples.length + inverses.length + s_complexes.length, g_complexes.length);
    }
    /**
     * Precondition: `input` is non-empty, or `array[0]` throws `ArrayIndexOutOfBoundsException`.
     * Only the first character changes, so "larbre" becomes "Larbre". An accented first letter
     * such as 'é' becomes 'É'.
     */
    private String firstCharToUpper(String input){
        char array[] = input.toCharArray();
        // put original string in an
        // array of chars
        //capitalize first letter of array
        array[0] = Character.toUpperCase(array[0]);
        String output = new String(array);
        return output;
    }
    /**
     * Rebuilds both candidate arrays on every call, so it always reflects the current contents of
     * the public tables.
     */
    public String generate(){
        String word = "";
        // First-syllable candidates: the 160 simple syllables followed by the 49 inverse ones, 209
        // entries in all.
        String[] starters = new String[s_simples.length + inverses.length];
        System.arraycopy(s_simples, 0, starters, 0, s_simples.length);
        System.arraycopy(inverses, 0, starters, s_simples.length, inverses.length);
        // Candidates for every syllable after the first, `s_complexes` first, then `g_complexes`.
        String[] cmplx = new String[s_complexes.length + g_complexes.length];
        System.arraycopy(s_complexes, 0, cmplx, 0, s_complexes.length);
        System.arraycopy(g_complexes, 0, cmplx, s_complexes.length, g_complexes.length);
        // `Math.random()` is in [0, 1), so the floored product is always a valid index from 0 to
        // `length - 1`. With 209 starters, 0.5 gives index 104, a simple syllable. Anything from
        // 160/209 upward lands on an inverse syllable.
        word +=  starters[(int)Math.floor(Math.random() * starters.length)];
        // Starts at 1 because the starter already counts as one syllable. With `nombreSyllabes` 3,
        // two complex syllables are appended.
        for (Integer i = 1; i < nombreSyllabes; i++){
            word += cmplx[(int)Math.floor(Math.random() * cmplx.length)];
        }
        return firstCharToUpper(word);
    }
    /**
     * Unlike `generate`, any syllable from any table can appear in any position. Each syllable's
     * chance follows how often it occurs in `global`, so the large complex tables dominate.
     */
    public String generateWithoutStarter(){
        String word = "";
        // Draws `nombreSyllabes` syllables, using the same floor-of-random indexing as `generate`,
        // over the full pool.
        for (Integer i = 0; i < nombreSyllabes; i++){
            word += global[(int)Math.floor(Math.random() * global.length)];
        }
        return firstCharToUpper(word);
    }
}
