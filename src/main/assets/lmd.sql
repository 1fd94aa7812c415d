-- Schema and seed of CategoryDatabase. Each statement ends with ';' at the end of a line.
CREATE TABLE alphabet (title TEXT, image TEXT, english TEXT, french TEXT, german TEXT, spanish TEXT, portuguese TEXT, italian TEXT, arabic TEXT, turkish TEXT, chinese TEXT, japanese TEXT, korean TEXT, russian TEXT);
INSERT INTO alphabet VALUES ('ⴰ', 'ya.png', 'Letter ya (a)', 'Lettre ya (a)', 'Buchstabe ya (a)', 'Letra ya (a)', 'Letra ya (a)', 'Lettera ya (a)', 'حرف يا (a)', 'Ya harfi (a)', '字母 ya (a)', '文字 ya (a)', '글자 ya (a)', 'Буква ya (a)');
INSERT INTO alphabet VALUES ('ⴱ', 'yab.png', 'Letter yab (b)', 'Lettre yab (b)', 'Buchstabe yab (b)', 'Letra yab (b)', 'Letra yab (b)', 'Lettera yab (b)', 'حرف ياب (b)', 'Yab harfi (b)', '字母 yab (b)', '文字 yab (b)', '글자 yab (b)', 'Буква yab (b)');
CREATE TABLE categories (title TEXT, image TEXT, english TEXT, french TEXT, german TEXT, spanish TEXT, portuguese TEXT, italian TEXT, arabic TEXT, turkish TEXT, chinese TEXT, japanese TEXT, korean TEXT, russian TEXT);
INSERT INTO categories VALUES ('Adrar', 'adrar.png', 'Mountain', 'Montagne', 'Berg', 'Montaña', 'Montanha', 'Montagna', 'جبل', 'Dağ', '山', '山', '산', 'Гора');
INSERT INTO categories VALUES ('Asif', 'asif.png', 'River', 'Rivière', 'Fluss', 'Río', 'Rio', 'Fiume', 'نهر', 'Nehir', '河', '川', '강', 'Река');
CREATE TABLE expressions (title TEXT, image TEXT, english TEXT, french TEXT, german TEXT, spanish TEXT, portuguese TEXT, italian TEXT, arabic TEXT, turkish TEXT, chinese TEXT, japanese TEXT, korean TEXT, russian TEXT);
INSERT INTO expressions VALUES ('Azul', 'azul.png', 'Hello', 'Bonjour', 'Hallo', 'Hola', 'Olá', 'Ciao', 'مرحبا', 'Merhaba', '你好', 'こんにちは', '안녕하세요', 'Привет');
INSERT INTO expressions VALUES ('Tanmirt', 'tanmirt.png', 'Thank you', 'Merci', 'Danke', 'Gracias', 'Obrigado', 'Grazie', 'شكرا', 'Teşekkürler', '谢谢', 'ありがとう', '감사합니다', 'Спасибо');
CREATE TABLE words (id INTEGER PRIMARY KEY, icon TEXT, extra INTEGER NOT NULL DEFAULT 0, english TEXT, french TEXT, german TEXT, spanish TEXT, portuguese TEXT, italian TEXT, arabic TEXT, turkish TEXT, chinese TEXT, japanese TEXT, korean TEXT, russian TEXT);
INSERT INTO words VALUES (1, 'Aman', 0, 'Water', 'Eau', 'Wasser', 'Agua', 'Água', 'Acqua', 'ماء', 'Su', '水', '水', '물', 'Вода');
INSERT INTO words VALUES (2, 'Aɣrum', 0, 'Bread', 'Pain', 'Brot', 'Pan', 'Pão', 'Pane', 'خبز', 'Ekmek', '面包', 'パン', '빵', 'Хлеб');
CREATE TABLE phrases (id INTEGER PRIMARY KEY, icon TEXT, extra INTEGER NOT NULL DEFAULT 0, english TEXT, french TEXT, german TEXT, spanish TEXT, portuguese TEXT, italian TEXT, arabic TEXT, turkish TEXT, chinese TEXT, japanese TEXT, korean TEXT, russian TEXT);
INSERT INTO phrases VALUES (1, 'Azul fellak', 0, 'Hello to you', 'Bonjour à toi', 'Hallo dir', 'Hola a ti', 'Olá para você', 'Ciao a te', 'السلام عليك', 'Sana merhaba', '你好', 'こんにちは', '안녕', 'Привет тебе');
INSERT INTO phrases VALUES (2, 'Ar tufat', 0, 'See you tomorrow', 'À demain', 'Bis morgen', 'Hasta mañana', 'Até amanhã', 'A domani', 'إلى الغد', 'Yarın görüşürüz', '明天见', 'また明日', '내일 봐요', 'До завтра');
CREATE TABLE list (id INTEGER PRIMARY KEY, icon TEXT, extra INTEGER NOT NULL DEFAULT 0, english TEXT, french TEXT, german TEXT, spanish TEXT, portuguese TEXT, italian TEXT, arabic TEXT, turkish TEXT, chinese TEXT, japanese TEXT, korean TEXT, russian TEXT);
INSERT INTO list VALUES (1, 'Yan', 0, 'One', 'Un', 'Eins', 'Uno', 'Um', 'Uno', 'واحد', 'Bir', '一', '一つ', '하나', 'Один');
INSERT INTO list VALUES (2, 'Sin', 0, 'Two', 'Deux', 'Zwei', 'Dos', 'Dois', 'Due', 'اثنان', 'İki', '二', '二つ', '둘', 'Два');
