-- Build: python3 -c "import sqlite3,pathlib; p=pathlib.Path('src/main/assets/databases/suratyasindb.db'); p.unlink(missing_ok=True); c=sqlite3.connect(p); c.executescript(open('src/main/sql/suratyasindb.sql',encoding='utf-8').read()); c.close()"
--
-- The shipped database of YasinDatabase (Room, version 2): the tables exactly as
-- YasinDatabase_Impl.createAllTables makes them, its identity hash, and user_version 2, so that
-- createFromAsset opens it as it is.
--
-- Ids used by the app:
--   verse.surah_id: 36 Yasin, 13 Tahlil, 5 Doa Tahlil (both opened from home),
--                   short surahs 1 Al-Fatihah, 112 Al-Ikhlas, 113 Al-Falaq, 114 An-Nas.
--   doa.surah_id (doa groups): 201 Doa Sehari-hari, 202 Doa Setelah Sholat, 203 Doa untuk Orang Tua;
--                   401 Asmaul Husna, 501 Hadits Pilihan (the all-menu's asmaulhusna and hadits screens).
--   menu_item.type (util.ContentType.value): 1 SURAT_ASLI, 2 SURAT_SHOLAT, 3 SURAT_DOA,
--                   4 SURAT_ASMAULHUSNA, 5 SURAT_HADITS.
--   menu_item.id is the id the all-menu screen passes on (surah id, doa group or sholat id).
-- verse.audio is SSSAAA.mp3 (downloaded); tahlil.audio is a file under assets/tahlil.

PRAGMA user_version = 2;

CREATE TABLE IF NOT EXISTS `verse` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `surah_id` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `translation` TEXT NOT NULL, `transliteration` TEXT NOT NULL, `audio` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `doa` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `surah_id` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `translation` TEXT, `transliteration` TEXT, `audio` TEXT, `info` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `tahlil` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `surah_id` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `translation` TEXT, `transliteration` TEXT, `audio` TEXT, `info` TEXT, `repeat` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `heading_menu` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `menu_item` (`id` INTEGER NOT NULL, `hid` INTEGER NOT NULL, `title` TEXT NOT NULL, `surah_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8cf5c3ead4fccd00d1af6592bcfcaab');

-- verse: id = surah_id * 1000 + number
INSERT INTO `verse` VALUES
(36001, 1, 36, 'يسٓ', 'Yā Sīn.', 'Yā sīn', '036001.mp3'),
(36002, 2, 36, 'وَٱلْقُرْءَانِ ٱلْحَكِيمِ', 'Demi Al-Qur''an yang penuh hikmah,', 'Wal-qur''ānil-ḥakīm', '036002.mp3'),
(36003, 3, 36, 'إِنَّكَ لَمِنَ ٱلْمُرْسَلِينَ', 'sungguh, engkau (Muhammad) adalah salah seorang rasul,', 'Innaka laminal-mursalīn', '036003.mp3'),
(36004, 4, 36, 'عَلَىٰ صِرَٰطٍ مُّسْتَقِيمٍ', '(yang berada) di atas jalan yang lurus,', '‘Alā ṣirāṭim mustaqīm', '036004.mp3'),
(36005, 5, 36, 'تَنزِيلَ ٱلْعَزِيزِ ٱلرَّحِيمِ', 'yang diturunkan oleh (Allah) Yang Mahaperkasa, Maha Penyayang,', 'Tanzīlal-‘azīzir-raḥīm', '036005.mp3'),
(13001, 1, 13, 'قُلْ هُوَ ٱللَّهُ أَحَدٌ', 'Katakanlah, Dialah Allah, Yang Maha Esa.', 'Qul huwallāhu aḥad', '013001.mp3'),
(13002, 2, 13, 'أَسْتَغْفِرُ ٱللَّهَ ٱلْعَظِيمَ', 'Aku memohon ampun kepada Allah Yang Maha Agung.', 'Astagfirullāhal-‘aẓīm', '013002.mp3'),
(13003, 3, 13, 'لَا إِلَٰهَ إِلَّا ٱللَّهُ وَٱللَّهُ أَكْبَرُ', 'Tiada Tuhan selain Allah, dan Allah Maha Besar.', 'Lā ilāha illallāhu wallāhu akbar', '013003.mp3'),
(13004, 4, 13, 'لَا إِلَٰهَ إِلَّا ٱللَّهُ', 'Tiada Tuhan selain Allah.', 'Lā ilāha illallāh', '013004.mp3'),
(13005, 5, 13, 'سُبْحَانَ ٱللَّهِ وَبِحَمْدِهِ سُبْحَانَ ٱللَّهِ ٱلْعَظِيمِ', 'Maha Suci Allah dengan segala puji-Nya, Maha Suci Allah Yang Maha Agung.', 'Subḥānallāhi wa biḥamdihī subḥānallāhil-‘aẓīm', '013005.mp3'),
(5001, 1, 5, 'بِسْمِ ٱللَّهِ ٱلرَّحْمَٰنِ ٱلرَّحِيمِ', 'Dengan nama Allah Yang Maha Pengasih, Maha Penyayang.', 'Bismillāhir-raḥmānir-raḥīm', '005001.mp3'),
(5002, 2, 5, 'ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ', 'Segala puji bagi Allah, Tuhan seluruh alam.', 'Al-ḥamdu lillāhi rabbil-‘ālamīn', '005002.mp3'),
(5003, 3, 5, 'اللَّهُمَّ اغْفِرْ لَهُ وَارْحَمْهُ وَعَافِهِ وَاعْفُ عَنْهُ', 'Ya Allah, ampunilah dia, rahmatilah dia, selamatkanlah dia dan maafkanlah dia.', 'Allāhummagfir lahū warḥamhu wa ‘āfihī wa‘fu ‘anhu', '005003.mp3'),
(5004, 4, 5, 'رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً وَفِي الْآخِرَةِ حَسَنَةً وَقِنَا عَذَابَ النَّارِ', 'Ya Tuhan kami, berilah kami kebaikan di dunia dan di akhirat, dan lindungilah kami dari azab neraka.', 'Rabbanā ātinā fid-dun-yā ḥasanah wa fil-ākhirati ḥasanah wa qinā ‘ażāban-nār', '005004.mp3'),
(1001, 1, 1, 'بِسْمِ ٱللَّهِ ٱلرَّحْمَٰنِ ٱلرَّحِيمِ', 'Dengan nama Allah Yang Maha Pengasih, Maha Penyayang.', 'Bismillāhir-raḥmānir-raḥīm', '001001.mp3'),
(1002, 2, 1, 'ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ', 'Segala puji bagi Allah, Tuhan seluruh alam,', 'Al-ḥamdu lillāhi rabbil-‘ālamīn', '001002.mp3'),
(1003, 3, 1, 'ٱلرَّحْمَٰنِ ٱلرَّحِيمِ', 'Yang Maha Pengasih, Maha Penyayang,', 'Ar-raḥmānir-raḥīm', '001003.mp3'),
(112001, 1, 112, 'قُلْ هُوَ ٱللَّهُ أَحَدٌ', 'Katakanlah (Muhammad), Dialah Allah, Yang Maha Esa.', 'Qul huwallāhu aḥad', '112001.mp3'),
(112002, 2, 112, 'ٱللَّهُ ٱلصَّمَدُ', 'Allah tempat meminta segala sesuatu.', 'Allāhuṣ-ṣamad', '112002.mp3'),
(112003, 3, 112, 'لَمْ يَلِدْ وَلَمْ يُولَدْ', 'Dia tidak beranak dan tidak pula diperanakkan.', 'Lam yalid wa lam yūlad', '112003.mp3'),
(112004, 4, 112, 'وَلَمْ يَكُن لَّهُۥ كُفُوًا أَحَدٌۢ', 'Dan tidak ada sesuatu yang setara dengan Dia.', 'Wa lam yakul lahū kufuwan aḥad', '112004.mp3'),
(113001, 1, 113, 'قُلْ أَعُوذُ بِرَبِّ ٱلْفَلَقِ', 'Katakanlah, Aku berlindung kepada Tuhan yang menguasai subuh,', 'Qul a‘ūżu birabbil-falaq', '113001.mp3'),
(113002, 2, 113, 'مِن شَرِّ مَا خَلَقَ', 'dari kejahatan makhluk yang Dia ciptakan,', 'Min syarri mā khalaq', '113002.mp3'),
(113003, 3, 113, 'وَمِن شَرِّ غَاسِقٍ إِذَا وَقَبَ', 'dan dari kejahatan malam apabila telah gelap gulita,', 'Wa min syarri gāsiqin iżā waqab', '113003.mp3'),
(114001, 1, 114, 'قُلْ أَعُوذُ بِرَبِّ ٱلنَّاسِ', 'Katakanlah, Aku berlindung kepada Tuhannya manusia,', 'Qul a‘ūżu birabbin-nās', '114001.mp3'),
(114002, 2, 114, 'مَلِكِ ٱلنَّاسِ', 'Raja manusia,', 'Malikin-nās', '114002.mp3'),
(114003, 3, 114, 'إِلَٰهِ ٱلنَّاسِ', 'sembahan manusia,', 'Ilāhin-nās', '114003.mp3');

-- doa: translation is shown as the item's title, info as its notes (hidden when empty)
INSERT INTO `doa` VALUES
(1, 1, 201, 'اللَّهُمَّ بَارِكْ لَنَا فِيمَا رَزَقْتَنَا وَقِنَا عَذَابَ النَّارِ', 'Ya Allah, berkahilah rezeki yang Engkau berikan kepada kami dan lindungilah kami dari azab neraka.', 'Allāhumma bārik lanā fīmā razaqtanā wa qinā ‘ażāban-nār', NULL, 'Doa sebelum makan'),
(2, 2, 201, 'بِاسْمِكَ اللَّهُمَّ أَحْيَا وَبِاسْمِكَ أَمُوتُ', 'Dengan nama-Mu ya Allah aku hidup dan dengan nama-Mu aku mati.', 'Bismika allāhumma aḥyā wa bismika amūt', NULL, 'Doa sebelum tidur'),
(3, 1, 202, 'أَسْتَغْفِرُ ٱللَّهَ ٱلْعَظِيمَ', 'Aku memohon ampun kepada Allah Yang Maha Agung.', 'Astagfirullāhal-‘aẓīm', NULL, 'Dibaca tiga kali'),
(4, 2, 202, 'رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً وَفِي الْآخِرَةِ حَسَنَةً وَقِنَا عَذَابَ النَّارِ', 'Ya Tuhan kami, berilah kami kebaikan di dunia dan di akhirat, dan lindungilah kami dari azab neraka.', 'Rabbanā ātinā fid-dun-yā ḥasanah wa fil-ākhirati ḥasanah wa qinā ‘ażāban-nār', NULL, ''),
(5, 1, 203, 'رَبِّ اغْفِرْ لِي وَلِوَالِدَيَّ وَارْحَمْهُمَا كَمَا رَبَّيَانِي صَغِيرًا', 'Ya Tuhanku, ampunilah aku dan kedua orang tuaku, dan sayangilah mereka sebagaimana mereka menyayangiku di waktu kecil.', 'Rabbigfir lī wa liwālidayya warḥamhumā kamā rabbayānī ṣagīrā', NULL, 'Doa untuk kedua orang tua'),
(6, 1, 401, 'ٱلرَّحْمَٰنُ', 'Yang Maha Pengasih', 'Ar-Raḥmān', NULL, ''),
(7, 2, 401, 'ٱلرَّحِيمُ', 'Yang Maha Penyayang', 'Ar-Raḥīm', NULL, ''),
(8, 3, 401, 'ٱلْمَلِكُ', 'Yang Maha Merajai', 'Al-Malik', NULL, ''),
(9, 1, 501, 'إِنَّمَا الْأَعْمَالُ بِالنِّيَّاتِ', 'Sesungguhnya amal itu tergantung pada niatnya.', 'Innamal-a‘mālu bin-niyyāt', NULL, 'HR. Bukhari dan Muslim'),
(10, 2, 501, 'الدِّينُ النَّصِيحَةُ', 'Agama itu adalah nasihat.', 'Ad-dīnun-naṣīḥah', NULL, 'HR. Muslim');

-- tahlil: one pager page each; audio plays from assets/tahlil/<audio> `repeat` times
INSERT INTO `tahlil` VALUES
(1, 1, 13, 'ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ', 'Segala puji bagi Allah, Tuhan seluruh alam.', 'Al-ḥamdu lillāhi rabbil-‘ālamīn', 'tahlil_1.mp3', 'Pembukaan dengan Al-Fatihah', 1),
(2, 2, 13, 'قُلْ هُوَ ٱللَّهُ أَحَدٌ', 'Katakanlah, Dialah Allah, Yang Maha Esa.', 'Qul huwallāhu aḥad', 'tahlil_2.mp3', 'Surat Al-Ikhlas, dibaca tiga kali', 3),
(3, 3, 13, 'أَسْتَغْفِرُ ٱللَّهَ ٱلْعَظِيمَ', 'Aku memohon ampun kepada Allah Yang Maha Agung.', 'Astagfirullāhal-‘aẓīm', 'tahlil_3.mp3', 'Istighfar, dibaca tiga kali', 3),
(4, 4, 13, 'لَا إِلَٰهَ إِلَّا ٱللَّهُ', 'Tiada Tuhan selain Allah.', 'Lā ilāha illallāh', 'tahlil_4.mp3', 'Tahlil, dibaca dua kali', 2),
(5, 5, 13, 'اللَّهُمَّ صَلِّ عَلَىٰ سَيِّدِنَا مُحَمَّدٍ', 'Ya Allah, limpahkanlah rahmat kepada junjungan kami Nabi Muhammad.', 'Allāhumma ṣalli ‘alā sayyidinā Muḥammad', 'tahlil_5.mp3', '', 1);

INSERT INTO `heading_menu` VALUES
(1, 'Surat Pilihan'),
(2, 'Tahlil'),
(3, 'Kumpulan Doa'),
(4, 'Sholat'),
(5, 'Lainnya');

-- menu_item: (id, hid, title, surah_id, image_url, type)
INSERT INTO `menu_item` VALUES
(36, 1, 'Yasin', 36, '', 1),
(1, 1, 'Al-Fatihah', 1, '', 1),
(112, 1, 'Al-Ikhlas', 112, '', 1),
(113, 1, 'Al-Falaq', 113, '', 1),
(114, 1, 'An-Nas', 114, '', 1),
(13, 2, 'Tahlil', 13, '', 1),
(5, 2, 'Doa Tahlil', 5, '', 1),
(201, 3, 'Doa Sehari-hari', 201, '', 3),
(202, 3, 'Doa Setelah Sholat', 202, '', 3),
(203, 3, 'Doa untuk Orang Tua', 203, '', 3),
(301, 4, 'Sholat Jenazah', 0, '', 2),
(401, 5, 'Asmaul Husna', 0, '', 4),
(501, 5, 'Hadits Pilihan', 0, '', 5);
