-- 阅读平台的表：每个实体一张表（@Table 的表名，每个字段一列，BaseEntity 的列在前）。启动时执行。

CREATE TABLE IF NOT EXISTS df_answer (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    test_record_id BIGINT,
    question_id BIGINT,
    answer TEXT,
    correct_flag INT,
    gain_score INT
);

CREATE TABLE IF NOT EXISTS df_back_oper_record (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    type INT,
    source_id BIGINT,
    full_name TEXT,
    other_info TEXT
);

CREATE TABLE IF NOT EXISTS df_book_cache (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT
);

CREATE TABLE IF NOT EXISTS df_book_catalog_content (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_catalog_id BIGINT,
    intro TEXT,
    content_path TEXT,
    book_catalog_code TEXT
);

CREATE TABLE IF NOT EXISTS df_book_catalog (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    parent_id BIGINT,
    name TEXT,
    code TEXT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_book_category (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name TEXT,
    type INT,
    parent_id INT,
    level INT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_book_category_relate (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    book_category_id BIGINT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_book_cover_relate (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    cover TEXT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_book_detail (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    preface TEXT,
    recommend TEXT
);

CREATE TABLE IF NOT EXISTS df_book (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name TEXT,
    type INT,
    intro TEXT,
    cover_path TEXT,
    source TEXT,
    author TEXT,
    word_number INT,
    volume_number INT,
    page_number INT,
    publish_house TEXT,
    publish_time DATETIME,
    diff_type_id BIGINT,
    quality_flag INT,
    status INT,
    translator TEXT,
    chapter_number INT,
    question_number INT,
    ebook_flag INT,
    problem_number INT,
    author_intro TEXT
);

CREATE TABLE IF NOT EXISTS df_book_folder (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    cover_path TEXT,
    name TEXT,
    intro TEXT,
    recommend TEXT,
    operator_id BIGINT
);

CREATE TABLE IF NOT EXISTS df_book_folder_relate (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    folder_id BIGINT,
    book_id BIGINT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_book_recommend_type_relate (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    recommend_type_id BIGINT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_book_review (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    content TEXT,
    evaluate INT,
    like_count INT,
    comment_count INT,
    task_id BIGINT,
    book_id BIGINT,
    user_id BIGINT,
    area_code TEXT,
    class_id BIGINT,
    school_id BIGINT
);

CREATE TABLE IF NOT EXISTS df_book_role_relate (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    role_id BIGINT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_book_statistics_num (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    note_number INT,
    test_record_number INT,
    user_number INT
);

CREATE TABLE IF NOT EXISTS df_book_term_relate (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    term_code TEXT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_bookshelf (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT,
    book_id BIGINT
);

CREATE TABLE IF NOT EXISTS df_class_reading_habits_statistics (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    class_id BIGINT,
    period1 INT,
    period2 INT,
    period3 INT,
    period4 INT,
    period5 INT,
    period6 INT,
    period7 INT,
    period8 INT,
    period9 INT,
    period10 INT,
    period11 INT,
    period12 INT
);

CREATE TABLE IF NOT EXISTS df_comment (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    content TEXT,
    parent_id BIGINT,
    source_id BIGINT,
    source_type INT,
    role_id BIGINT,
    role_name TEXT,
    type INT,
    book_id BIGINT
);

CREATE TABLE IF NOT EXISTS df_diff_type (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name TEXT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_ebook (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    format_type TEXT,
    book_id BIGINT,
    name TEXT,
    path TEXT
);

CREATE TABLE IF NOT EXISTS df_enclosure (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    file_type INT,
    from_type INT,
    from_id BIGINT,
    name TEXT,
    path TEXT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_guide_resource (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    file_type INT,
    from_type INT,
    from_id BIGINT,
    name TEXT,
    path TEXT,
    order_no INT,
    cover_path TEXT,
    play_num INT
);

CREATE TABLE IF NOT EXISTS df_like (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    object_id BIGINT,
    object_type INT,
    number INT,
    content TEXT
);

CREATE TABLE IF NOT EXISTS df_module_content_relate (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    module_id BIGINT,
    content_id BIGINT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_module (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    type INT,
    range_code BIGINT,
    show_status TEXT,
    title TEXT,
    button_show INT,
    show_num BIGINT,
    parent_id BIGINT,
    category_id BIGINT
);

CREATE TABLE IF NOT EXISTS df_note (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name TEXT,
    content TEXT,
    book_id BIGINT,
    page_no INT,
    like_count INT,
    chapter_id BIGINT,
    chapter_name TEXT,
    section_id BIGINT,
    section_name TEXT
);

CREATE TABLE IF NOT EXISTS df_notice_class (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    notice_id BIGINT,
    class_id BIGINT
);

CREATE TABLE IF NOT EXISTS df_notice (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    content TEXT
);

CREATE TABLE IF NOT EXISTS df_notice_user (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    notice_id BIGINT,
    user_id BIGINT,
    read_label INT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT
);

CREATE TABLE IF NOT EXISTS df_pattern (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    parameter_value DOUBLE,
    parameter_type INT,
    parameter_number INT
);

CREATE TABLE IF NOT EXISTS df_question (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    stem_path TEXT,
    order_no INT,
    sys_type INT,
    status INT,
    ability INT,
    diff_level INT,
    analysis_path TEXT,
    answer_path TEXT,
    base_type TEXT
);

CREATE TABLE IF NOT EXISTS df_question_option (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    question_id BIGINT,
    option_val TEXT,
    correct_flag INT,
    path TEXT
);

CREATE TABLE IF NOT EXISTS df_reading_content (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    reading_id BIGINT,
    content_id BIGINT,
    content_type INT,
    order_no INT,
    select_flag INT
);

CREATE TABLE IF NOT EXISTS df_reading (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name TEXT,
    intro TEXT,
    clock_flag INT,
    test_flag INT,
    review_flag INT
);

CREATE TABLE IF NOT EXISTS df_reading_message (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    send_id BIGINT,
    receive_id BIGINT,
    source_id BIGINT,
    source_type TEXT,
    content TEXT,
    read_time DATETIME,
    read_state INT,
    module_type BIGINT,
    sub_module_type BIGINT,
    organization_id BIGINT,
    role_id BIGINT,
    district_code TEXT
);

CREATE TABLE IF NOT EXISTS df_recommend_type (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name TEXT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_release (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    sender_id BIGINT,
    sender_type INT,
    receiver_id BIGINT,
    receiver_type INT,
    object_id BIGINT,
    object_type INT,
    release_time DATETIME,
    end_time DATETIME
);

CREATE TABLE IF NOT EXISTS df_release_task (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    release_id BIGINT,
    user_id BIGINT,
    object_id BIGINT,
    object_type INT,
    status INT,
    use_time INT
);

CREATE TABLE IF NOT EXISTS df_slideshow (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    title TEXT,
    image_path TEXT,
    content TEXT,
    scope_type INT,
    province_code TEXT,
    city_code TEXT,
    district_code TEXT,
    school_id BIGINT,
    status INT,
    up_time DATETIME,
    down_time DATETIME,
    order_no INT,
    operator_id BIGINT
);

CREATE TABLE IF NOT EXISTS rs_static_record (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    oper_date DATETIME,
    task_type TEXT,
    status INT
);

CREATE TABLE IF NOT EXISTS df_student_reading_habits_statistics (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT,
    period1 INT,
    period2 INT,
    period3 INT,
    period4 INT,
    period5 INT,
    period6 INT,
    period7 INT,
    period8 INT,
    period9 INT,
    period10 INT,
    period11 INT,
    period12 INT
);

CREATE TABLE IF NOT EXISTS df_study_record (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    release_id BIGINT,
    task_id BIGINT,
    book_id BIGINT,
    start_page INT,
    end_page INT,
    reading_id BIGINT,
    harvest TEXT,
    like_count INT,
    comment_count INT,
    activity_id BIGINT
);

CREATE TABLE IF NOT EXISTS rs_study_record_person_day_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    grades BIGINT,
    batch_date TEXT,
    period1 INT,
    period2 INT,
    period3 INT,
    period4 INT,
    period5 INT,
    period6 INT,
    period7 INT,
    period8 INT,
    period9 INT,
    period10 INT,
    period11 INT,
    period12 INT
);

CREATE TABLE IF NOT EXISTS df_task_study_statistics (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    reading_id BIGINT,
    release_id BIGINT,
    study_record_date TEXT,
    study_record_number INT
);

CREATE TABLE IF NOT EXISTS df_template (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name TEXT,
    content TEXT
);

CREATE TABLE IF NOT EXISTS df_test_all_statistics (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    test_record_number INT,
    book_number INT,
    all_gain_score INT,
    all_use_time INT
);

CREATE TABLE IF NOT EXISTS df_test_question_relate (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    test_record_id BIGINT,
    question_id BIGINT,
    order_no INT
);

CREATE TABLE IF NOT EXISTS df_test_record (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    class_id BIGINT,
    question_number INT,
    suggest_time INT,
    use_time INT,
    correct_number INT,
    gain_score INT,
    task_id BIGINT,
    release_id BIGINT,
    reading_id BIGINT,
    like_count INT,
    activity_id BIGINT
);

CREATE TABLE IF NOT EXISTS rs_test_record_person_day_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS df_test_statistics (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    test_record_number INT,
    book_id BIGINT,
    use_time INT,
    suggest_time INT,
    question_number INT,
    correct_number INT,
    max_gain_score INT,
    min_use_time INT
);

CREATE TABLE IF NOT EXISTS df_user_note_num (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT,
    book_id BIGINT,
    number INT
);

CREATE TABLE IF NOT EXISTS df_user_read (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT,
    book_id BIGINT,
    word_number INT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    role_id BIGINT,
    create_day TEXT
);

CREATE TABLE IF NOT EXISTS df_user_read_line_book (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    user_id BIGINT,
    word_number INT,
    use_time INT,
    section_id BIGINT,
    chapter_id BIGINT,
    status BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    role_id BIGINT
);

CREATE TABLE IF NOT EXISTS df_user_read_line_book_record (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_id BIGINT,
    user_id BIGINT,
    word_number INT,
    use_time INT,
    section_id BIGINT,
    chapter_id BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    role_id BIGINT
);

CREATE TABLE IF NOT EXISTS df_user_read_line (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT,
    word_number INT,
    use_time INT,
    book_number INT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    role_id BIGINT
);

CREATE TABLE IF NOT EXISTS df_user_read_statistics (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT,
    book_number INT,
    word_number INT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    role_id BIGINT
);

-- 测评记录统计按统计类型分表（StaticTypeEnum，TestRecordStaticBaseService 生成表名 rs_test_record_<类型>_static）
CREATE TABLE IF NOT EXISTS rs_test_record_person_week_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_person_month_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_person_all_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_class_day_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_class_week_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_class_month_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_class_all_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_grades_day_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_grades_week_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_grades_month_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_grades_all_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_school_day_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_school_week_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_school_month_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_school_all_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_district_day_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_district_week_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_district_month_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);

CREATE TABLE IF NOT EXISTS rs_test_record_district_all_static (
    id BIGINT NOT NULL PRIMARY KEY,
    app_id BIGINT,
    creater_id BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    book_category BIGINT,
    grades BIGINT,
    class_id BIGINT,
    school_id BIGINT,
    district_code TEXT,
    test_number INT,
    batch_date TEXT
);
