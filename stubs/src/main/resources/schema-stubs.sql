-- Tables of the stand-ins (stubs/) for the other services: people, classes and schools, activities,
-- recitation, sensitive words and QR codes. A user fills the people, class, school, activity,
-- recite and QR-code tables; the stand-ins write the counts, medals and sensitive words. Run at start.

-- users; role_id: 1 student, 2 teacher; organization_id: the user's school
CREATE TABLE IF NOT EXISTS stub_user (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    full_name VARCHAR(64),
    avatar VARCHAR(512),
    mobile_phone VARCHAR(32),
    role_id INT NOT NULL DEFAULT 0,
    organization_id BIGINT NOT NULL DEFAULT 0
);

-- provinces, cities and districts by code
CREATE TABLE IF NOT EXISTS stub_area (
    code VARCHAR(32) NOT NULL PRIMARY KEY,
    name VARCHAR(64)
);

-- schools
CREATE TABLE IF NOT EXISTS stub_organization (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128),
    province_code VARCHAR(32),
    city_code VARCHAR(32),
    area_code VARCHAR(32)
);

-- classes; grades: year the class entered school; product_type 1: official (administrative) class
CREATE TABLE IF NOT EXISTS stub_class (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128),
    grades VARCHAR(16),
    product_type INT NOT NULL DEFAULT 1,
    organization_id BIGINT NOT NULL DEFAULT 0
);

-- members (students and teachers) of a class
CREATE TABLE IF NOT EXISTS stub_class_user (
    class_id BIGINT NOT NULL,
    user_id BIGINT NOT NULL,
    PRIMARY KEY (class_id, user_id)
);

CREATE TABLE IF NOT EXISTS stub_subject (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64)
);

-- subjects a teacher teaches
CREATE TABLE IF NOT EXISTS stub_user_subject (
    user_id BIGINT NOT NULL,
    subject_id INT NOT NULL,
    PRIMARY KEY (user_id, subject_id)
);

-- reading activities; carddays, readbook, chapter_num: what a student needs for a medal
CREATE TABLE IF NOT EXISTS stub_activity (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128),
    begin_time DATETIME,
    end_time DATETIME,
    carddays INT NOT NULL DEFAULT 0,
    readbook INT NOT NULL DEFAULT 0,
    chapter_num INT NOT NULL DEFAULT 0
);

-- books of an activity, per grade
CREATE TABLE IF NOT EXISTS stub_activity_book (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    activity_id BIGINT NOT NULL DEFAULT 0,
    book_id BIGINT NOT NULL DEFAULT 0,
    grade INT NOT NULL DEFAULT 0
);

-- works (opus) handed in to an activity
CREATE TABLE IF NOT EXISTS stub_opus (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    activity_id BIGINT NOT NULL DEFAULT 0,
    user_id BIGINT NOT NULL DEFAULT 0
);

-- how often a student took part in an activity
CREATE TABLE IF NOT EXISTS stub_activity_participation (
    activity_id BIGINT NOT NULL,
    user_id BIGINT NOT NULL,
    times INT NOT NULL DEFAULT 0,
    PRIMARY KEY (activity_id, user_id)
);

-- medals of a student in an activity; type 1 reading days, 2 passed tests
CREATE TABLE IF NOT EXISTS stub_activity_user_medal (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    activity_id BIGINT NOT NULL DEFAULT 0,
    user_id BIGINT NOT NULL DEFAULT 0,
    type INT NOT NULL DEFAULT 0,
    number INT NOT NULL DEFAULT 0
);

-- a student's counts in an activity; type 1 reading days, 2 passed books, 4 chapters
CREATE TABLE IF NOT EXISTS stub_stu_activity_statistics (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    activity_id BIGINT NOT NULL DEFAULT 0,
    user_id BIGINT NOT NULL DEFAULT 0,
    type INT NOT NULL DEFAULT 0,
    number INT NOT NULL DEFAULT 0,
    province_code VARCHAR(32),
    city_code VARCHAR(32),
    area_code VARCHAR(32),
    school_id BIGINT NOT NULL DEFAULT 0,
    class_id BIGINT NOT NULL DEFAULT 0,
    update_time DATETIME
);

-- chapters of the recitation books; the top chapter (parent_id 0) holds the book's title
CREATE TABLE IF NOT EXISTS stub_recite_chapter (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    book_code VARCHAR(64),
    parent_id BIGINT NOT NULL DEFAULT 0,
    title VARCHAR(255)
);

-- recordings of students reading a chapter (content_id) aloud
CREATE TABLE IF NOT EXISTS stub_recite_record (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    content_id BIGINT NOT NULL DEFAULT 0,
    title VARCHAR(255),
    score INT NOT NULL DEFAULT 0,
    recite_path VARCHAR(512),
    play_number INT NOT NULL DEFAULT 0,
    prise_number INT NOT NULL DEFAULT 0,
    comment_number INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS stub_sensitive_word (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    word VARCHAR(255)
);

-- QR codes of objects (e.g. books), per copyright and product
CREATE TABLE IF NOT EXISTS stub_qr_code (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    copyright VARCHAR(64),
    product_mark VARCHAR(64),
    object_type INT NOT NULL DEFAULT 0,
    object_id VARCHAR(64),
    qr_code VARCHAR(1024)
);

-- phone numbers that the phone-page stand-in answers for
CREATE TABLE IF NOT EXISTS stub_phone (
    phone VARCHAR(32) NOT NULL PRIMARY KEY,
    city VARCHAR(64),
    operator VARCHAR(64),
    area_code VARCHAR(16)
);

-- files that the file-server stand-in keeps (uploads, PDF requests)
CREATE TABLE IF NOT EXISTS stub_file (
    path VARCHAR(512) NOT NULL PRIMARY KEY,
    content LONGBLOB
);

-- the ids that the id-generator stand-in (IdGen) hands out
CREATE SEQUENCE IF NOT EXISTS stub_id_seq;
