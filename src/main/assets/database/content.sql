-- Content that ships with the app: a small placeholder set, run once when the database is created
-- (AppDatabaseSchemaCallback.onCreate through ContentSeeder). Each statement ends with ; at the
-- end of a line. Image names are files under assets/images/lessons/, images/signal_category/ and
-- images/signals/. Options are JSON arrays of strings; correct_answer_index counts from 0. A lesson quiz question is worth 20
-- points, the share QuizViewModel counts for each question.

INSERT INTO `topics` (`id`, `name`, `order`, `progress`, `updated_at`) VALUES
(1, 'Normas generales de circulación', 1, 0, 1735689600000),
(2, 'Señales de tránsito', 2, 0, 1735689600000),
(3, 'Conducción segura', 3, 0, 1735689600000);

INSERT INTO `lessons` (`id`, `topic_id`, `title`, `content`, `image_path`, `is_read`, `order`, `updated_at`) VALUES
(1, 1, 'La vía pública', 'La vía pública es todo camino abierto al tránsito de vehículos y peatones. Se divide en calzada, acera y arcén. Los vehículos circulan por la calzada y los peatones por la acera.', 'lesson_1.png', 0, 1, 1735689600000),
(2, 1, 'Prioridad de paso', 'En una intersección sin señales tiene prioridad el vehículo que se acerca por la derecha. Los vehículos que circulan por una vía principal tienen prioridad sobre los que salen de una vía secundaria.', 'lesson_2.png', 0, 2, 1735689600000),
(3, 2, 'Tipos de señales', 'Las señales de tránsito se agrupan en señales de reglamentación, que indican obligaciones y prohibiciones, y señales de advertencia, que avisan de un peligro cercano.', 'lesson_3.png', 0, 1, 1735689600000),
(4, 2, 'Señales luminosas', 'El semáforo regula el paso con tres luces: la roja obliga a detenerse, la amarilla anuncia el cambio a rojo y la verde permite avanzar si la vía está libre.', 'lesson_4.png', 0, 2, 1735689600000),
(5, 3, 'Distancia de seguridad', 'Mantenga una distancia con el vehículo de delante que le permita detenerse sin chocar. Con lluvia o de noche esa distancia debe ser mayor.', 'lesson_5.png', 0, 1, 1735689600000);

INSERT INTO `quizzes` (`id`, `lesson_id`, `title`, `total_points`, `user_score`, `is_completed`, `updated_at`) VALUES
(1, 1, 'Cuestionario: la vía pública', 60, NULL, 0, 1735689600000),
(2, 3, 'Cuestionario: tipos de señales', 60, NULL, 0, 1735689600000);

INSERT INTO `quiz_questions` (`id`, `quiz_id`, `text`, `options`, `correct_answer_index`, `points`, `image_path`, `updated_at`) VALUES
(1, 1, '¿Por dónde deben circular los peatones?', '["Por la calzada","Por la acera","Por el arcén izquierdo"]', 1, 20, NULL, 1735689600000),
(2, 1, '¿Qué parte de la vía está destinada a los vehículos?', '["La calzada","La acera","El separador"]', 0, 20, 'quiz_question_2.png', 1735689600000),
(3, 1, '¿Qué es la vía pública?', '["Un camino privado","Todo camino abierto al tránsito","Solo las autopistas"]', 1, 20, NULL, 1735689600000),
(4, 2, '¿Qué indican las señales de reglamentación?', '["Obligaciones y prohibiciones","Lugares turísticos","Distancias a ciudades"]', 0, 20, NULL, 1735689600000),
(5, 2, '¿Qué avisan las señales de advertencia?', '["Un peligro cercano","Un servicio cercano","El final de la vía"]', 0, 20, NULL, 1735689600000),
(6, 2, '¿Qué forma tiene la señal de PARE?', '["Circular","Triangular","Octogonal"]', 2, 20, NULL, 1735689600000);

INSERT INTO `glossary` (`id`, `number`, `name`, `description`, `updated_at`) VALUES
(1, 1, 'Acera', 'Parte de la vía reservada para el tránsito de peatones.', 1735689600000),
(2, 2, 'Arcén', 'Franja longitudinal junto a la calzada, no destinada al tránsito de vehículos salvo en casos de emergencia.', 1735689600000),
(3, 3, 'Calzada', 'Parte de la vía destinada a la circulación de vehículos.', 1735689600000),
(4, 4, 'Intersección', 'Lugar donde se cruzan o se unen dos o más vías.', 1735689600000),
(5, 5, 'Peatón', 'Persona que transita a pie por la vía pública.', 1735689600000);

INSERT INTO `signal_category` (`id`, `name`, `description`, `image_path`, `has_filters`, `updated_at`) VALUES
(1, 'Señales de reglamentación', 'Indican obligaciones, prohibiciones y limitaciones que se deben cumplir.', 'reglamentacion.png', 1, 1735689600000),
(2, 'Señales de advertencia', 'Avisan de la existencia y naturaleza de un peligro en la vía.', 'advertencia.png', 0, 1735689600000);

INSERT INTO `signal_group` (`id`, `category_id`, `code`, `name`, `description`, `updated_at`) VALUES
(1, 1, 'R-1', 'Prohibición', 'Señales que prohíben una maniobra o el paso.', 1735689600000),
(2, 1, 'R-2', 'Obligación', 'Señales que obligan a una maniobra o dirección.', 1735689600000),
(3, 2, 'A-1', 'Peligro', 'Señales que anuncian un peligro en la vía.', 1735689600000);

INSERT INTO `signals` (`id`, `group_id`, `title`, `description`, `image_paths`, `updated_at`) VALUES
(1, 1, 'Pare', 'Obliga a detenerse por completo y ceder el paso a los vehículos de la vía.', '["pare.png"]', 1735689600000),
(2, 1, 'Prohibido adelantar', 'Prohíbe adelantar a otros vehículos a partir de la señal.', '["prohibido_adelantar.png"]', 1735689600000),
(3, 2, 'Sentido obligatorio', 'Obliga a seguir la dirección que indica la flecha.', '["sentido_obligatorio.png","sentido_obligatorio_2.png"]', 1735689600000),
(4, 2, 'Velocidad mínima', 'Obliga a circular como mínimo a la velocidad indicada.', '["velocidad_minima.png"]', 1735689600000),
(5, 3, 'Curva peligrosa', 'Anuncia una curva de visibilidad reducida.', '["curva_peligrosa.png"]', 1735689600000),
(6, 3, 'Paso de peatones', 'Anuncia un paso de peatones cercano.', '["paso_peatones.png"]', 1735689600000);

INSERT INTO `tests` (`id`, `title`, `total_points`, `user_score`, `is_completed`, `updated_at`) VALUES
(1, 'Examen 1', 15, NULL, 0, 1735689600000),
(2, 'Examen 2', 15, NULL, 0, 1735689600000);

INSERT INTO `test_questions` (`id`, `test_id`, `text`, `options`, `correct_answer_index`, `points`, `image_path`, `updated_at`) VALUES
(1, 1, '¿Qué debe hacer ante una luz amarilla del semáforo?', '["Acelerar","Detenerse si es seguro hacerlo","Tocar el claxon"]', 1, 5, NULL, 1735689600000),
(2, 1, '¿Quién tiene prioridad en una intersección sin señales?', '["El vehículo de la izquierda","El vehículo de la derecha","El vehículo más grande"]', 1, 5, 'test_question_2.png', 1735689600000),
(3, 1, '¿Por dónde circulan los vehículos?', '["Por la calzada","Por la acera","Por el arcén"]', 0, 5, NULL, 1735689600000),
(4, 2, '¿Qué indica una señal de PARE?', '["Reducir la velocidad","Detenerse por completo","Adelantar con cuidado"]', 1, 5, NULL, 1735689600000),
(5, 2, '¿Cuándo debe aumentar la distancia de seguridad?', '["Con lluvia o de noche","Solo en autopista","Nunca"]', 0, 5, NULL, 1735689600000),
(6, 2, '¿Qué avisa una señal de advertencia?', '["Un peligro cercano","Un servicio cercano","Una prohibición"]', 0, 5, NULL, 1735689600000);
