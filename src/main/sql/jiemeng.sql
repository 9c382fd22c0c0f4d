-- The dream dictionary (assets database/jiemeng.db) that JiemengDataBase opens with Room's createFromAsset:
-- twelve groups, their classes and a few keywords each (type 1: keywords about people). The interpretations
-- themselves come from the server (jiemengDetail). Built at build time by aapt.sh with sqlite3.
PRAGMA user_version = 1;
CREATE TABLE `jiemeng_group` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `jiemeng_class` (`id` INTEGER NOT NULL, `name` TEXT, `group_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE `jiemeng_keyword` (`id` INTEGER NOT NULL, `keyword` TEXT, `group_id` INTEGER, `class_id` INTEGER, `type` INTEGER NOT NULL, PRIMARY KEY(`id`));
INSERT INTO `jiemeng_group` (`id`, `name`) VALUES
(1, '建筑'),
(2, '人物'),
(3, '自然'),
(4, '动物'),
(5, '孕妇解梦'),
(6, '物品'),
(7, '生活'),
(8, '活动'),
(9, '鬼神'),
(10, '梦的百科'),
(11, '植物'),
(12, '其他');
INSERT INTO `jiemeng_class` (`id`, `name`, `group_id`) VALUES
(1, '房屋', 1),
(2, '桥路', 1),
(3, '亲人', 2),
(4, '路人', 2),
(5, '天象', 3),
(6, '山水', 3),
(7, '家畜', 4),
(8, '野兽', 4),
(9, '胎梦', 5),
(10, '日用', 6),
(11, '饮食', 7),
(12, '出行', 8),
(13, '神佛', 9),
(14, '知识', 10),
(15, '花草', 11),
(16, '杂项', 12);
INSERT INTO `jiemeng_keyword` (`id`, `keyword`, `group_id`, `class_id`, `type`) VALUES
(1, '房子', 1, 1, 0),
(2, '楼梯', 1, 1, 0),
(3, '桥', 1, 2, 0),
(4, '母亲', 2, 3, 1),
(5, '孩子', 2, 3, 1),
(6, '老人', 2, 4, 1),
(7, '下雨', 3, 5, 0),
(8, '彩虹', 3, 5, 0),
(9, '大海', 3, 6, 0),
(10, '狗', 4, 7, 0),
(11, '蛇', 4, 8, 0),
(12, '老虎', 4, 8, 0),
(13, '孕妇梦见鱼', 5, 9, 0),
(14, '孕妇梦见龙', 5, 9, 0),
(15, '钥匙', 6, 10, 0),
(16, '镜子', 6, 10, 0),
(17, '钱包', 6, 10, 0),
(18, '吃饭', 7, 11, 0),
(19, '喝水', 7, 11, 0),
(20, '坐飞机', 8, 12, 0),
(21, '考试', 8, 12, 0),
(22, '结婚', 8, 12, 0),
(23, '菩萨', 9, 13, 0),
(24, '鬼', 9, 13, 0),
(25, '为什么会做梦', 10, 14, 0),
(26, '梦境能预示未来吗', 10, 14, 0),
(27, '荷花', 11, 15, 0),
(28, '大树', 11, 15, 0),
(29, '掉牙', 12, 16, 0),
(30, '飞翔', 12, 16, 0);
