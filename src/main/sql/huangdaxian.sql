-- The lot database (assets database/huangdaxian.db) that SignDataBase opens with Room's createFromAsset:
-- table huangdaxian as SignDataBase_Impl creates and validates it, the lots 1 to 100 that a draw can give.
-- Texts are put together from the short lists below (title story, verdict, poem lines, readings).
-- Built at build time by aapt.sh with sqlite3.
PRAGMA user_version = 1;
CREATE TABLE `huangdaxian` (`id` INTEGER NOT NULL, `num` INTEGER, `biaoti` TEXT, `jixiong` TEXT, `qianshi` TEXT, `qianshi_zhu` TEXT, `jieqianshi` TEXT, `xianji` TEXT, `shiyi` TEXT, `jieshuo_biaoti` TEXT, `jieshuo` TEXT, PRIMARY KEY(`id`));
CREATE TEMP TABLE story(i INTEGER PRIMARY KEY, title TEXT, tale TEXT);
INSERT INTO story VALUES
(0, '姜太公遇文王', '姜子牙垂钓渭水，年八十遇文王，拜为军师，终成大业。'),
(1, '苏秦不第', '苏秦游说秦王不成，归家受冷遇，发愤苦读，后佩六国相印。'),
(2, '孔明借东风', '赤壁之战，诸葛亮设坛借得东风，火攻破曹。'),
(3, '韩信背水一战', '韩信背水列阵，置之死地而后生，大破赵军。'),
(4, '孟母三迁', '孟母为子择邻，三迁其居，孟子终成大儒。'),
(5, '刘备三顾草庐', '刘备三访隆中，终得诸葛亮出山相助。'),
(6, '吕蒙正守困', '吕蒙正少时寒窑苦读，后中状元，官至宰相。'),
(7, '薛仁贵投军', '薛仁贵家贫投军，白袍立功，名震辽东。'),
(8, '桃园结义', '刘关张桃园结义，同心协力，共图大事。'),
(9, '董永卖身葬父', '董永至孝，卖身葬父，感动天女下凡相助。');
CREATE TEMP TABLE verdict(i INTEGER PRIMARY KEY, name TEXT, line TEXT, hint TEXT);
INSERT INTO verdict VALUES
(0, '上上签', '春风得意马蹄疾', '诸事顺遂，宜把握时机。'),
(1, '上签', '云开月出照前程', '先难后易，守正自有好结果。'),
(2, '中签', '平川缓水不起波', '平稳守成，不宜冒进。'),
(3, '下签', '孤舟夜渡风浪急', '运势未开，宜静待时机。'),
(4, '下下签', '枯木逢霜叶未青', '凡事谨慎，忍耐方能转机。');
WITH RECURSIVE n(id) AS (SELECT 1 UNION ALL SELECT id + 1 FROM n WHERE id < 100)
INSERT INTO huangdaxian (id, num, biaoti, jixiong, qianshi, qianshi_zhu, jieqianshi, xianji, shiyi, jieshuo_biaoti, jieshuo)
SELECT n.id, n.id, s.title, v.name,
  json_array(v.line, '第' || n.id || '签文示前因', '莫将心事问天晴', '守得初心福自临'),
  v.line || '，' || v.hint,
  '此签' || v.name || '。' || v.hint || '问事者当以' || s.title || '为鉴。',
  '仙机：' || v.hint,
  json_array('家宅：' || v.hint, '自身：修身养性', '求财：' || v.hint, '婚姻：顺其自然', '疾病：宜早求医'),
  s.title, s.tale
FROM n JOIN story s ON s.i = n.id % 10 JOIN verdict v ON v.i = (n.id * 3) % 5;
