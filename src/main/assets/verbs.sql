CREATE TABLE verb (_id INTEGER PRIMARY KEY, spanish TEXT, english TEXT, flag INTEGER DEFAULT 0,
    isremember INTEGER DEFAULT 0, note TEXT DEFAULT '', history INTEGER DEFAULT 0, indicative TEXT,
    subjunctive TEXT, imperative TEXT, nonfinite TEXT, compound TEXT);
CREATE TABLE Review (_id INTEGER PRIMARY KEY, flag INTEGER DEFAULT 0);
INSERT INTO Review (_id) VALUES (0), (1), (2);
INSERT INTO verb (_id, spanish, english, indicative, subjunctive, imperative, nonfinite, compound) VALUES
(1, 'hablar', 'to speak', 'Present: hablo, hablas, habla, hablamos, habláis, hablan
Preterite: hablé, hablaste, habló, hablamos, hablasteis, hablaron
Imperfect: hablaba, hablabas, hablaba, hablábamos, hablabais, hablaban
Future: hablaré, hablarás, hablará, hablaremos, hablaréis, hablarán
Conditional: hablaría, hablarías, hablaría, hablaríamos, hablaríais, hablarían', 'Present: hable, hables, hable, hablemos, habléis, hablen
Imperfect: hablara, hablaras, hablara, habláramos, hablarais, hablaran', 'Affirmative: habla, hable, hablemos, hablad, hablen
Negative: no hables, no hable, no hablemos, no habléis, no hablen', 'Infinitive: hablar
Gerund: hablando
Past participle: hablado', 'Present perfect: he/has/ha/hemos/habéis/han hablado
Pluperfect: había/habías/había/habíamos/habíais/habían hablado
Future perfect: habré/habrás/habrá/habremos/habréis/habrán hablado
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían hablado
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan hablado
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran hablado'),
(2, 'comer', 'to eat', 'Present: como, comes, come, comemos, coméis, comen
Preterite: comí, comiste, comió, comimos, comisteis, comieron
Imperfect: comía, comías, comía, comíamos, comíais, comían
Future: comeré, comerás, comerá, comeremos, comeréis, comerán
Conditional: comería, comerías, comería, comeríamos, comeríais, comerían', 'Present: coma, comas, coma, comamos, comáis, coman
Imperfect: comiera, comieras, comiera, comiéramos, comierais, comieran', 'Affirmative: come, coma, comamos, comed, coman
Negative: no comas, no coma, no comamos, no comáis, no coman', 'Infinitive: comer
Gerund: comiendo
Past participle: comido', 'Present perfect: he/has/ha/hemos/habéis/han comido
Pluperfect: había/habías/había/habíamos/habíais/habían comido
Future perfect: habré/habrás/habrá/habremos/habréis/habrán comido
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían comido
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan comido
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran comido'),
(3, 'vivir', 'to live', 'Present: vivo, vives, vive, vivimos, vivís, viven
Preterite: viví, viviste, vivió, vivimos, vivisteis, vivieron
Imperfect: vivía, vivías, vivía, vivíamos, vivíais, vivían
Future: viviré, vivirás, vivirá, viviremos, viviréis, vivirán
Conditional: viviría, vivirías, viviría, viviríamos, viviríais, vivirían', 'Present: viva, vivas, viva, vivamos, viváis, vivan
Imperfect: viviera, vivieras, viviera, viviéramos, vivierais, vivieran', 'Affirmative: vive, viva, vivamos, vivid, vivan
Negative: no vivas, no viva, no vivamos, no viváis, no vivan', 'Infinitive: vivir
Gerund: viviendo
Past participle: vivido', 'Present perfect: he/has/ha/hemos/habéis/han vivido
Pluperfect: había/habías/había/habíamos/habíais/habían vivido
Future perfect: habré/habrás/habrá/habremos/habréis/habrán vivido
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían vivido
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan vivido
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran vivido'),
(4, 'ser', 'to be', 'Present: soy, eres, es, somos, sois, son
Preterite: fui, fuiste, fue, fuimos, fuisteis, fueron
Imperfect: era, eras, era, éramos, erais, eran
Future: seré, serás, será, seremos, seréis, serán
Conditional: sería, serías, sería, seríamos, seríais, serían', 'Present: sea, seas, sea, seamos, seáis, sean
Imperfect: fuera, fueras, fuera, fuéramos, fuerais, fueran', 'Affirmative: sé, sea, seamos, sed, sean
Negative: no seas, no sea, no seamos, no seáis, no sean', 'Infinitive: ser
Gerund: siendo
Past participle: sido', 'Present perfect: he/has/ha/hemos/habéis/han sido
Pluperfect: había/habías/había/habíamos/habíais/habían sido
Future perfect: habré/habrás/habrá/habremos/habréis/habrán sido
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían sido
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan sido
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran sido'),
(5, 'estar', 'to be (state)', 'Present: estoy, estás, está, estamos, estáis, están
Preterite: estuve, estuviste, estuvo, estuvimos, estuvisteis, estuvieron
Imperfect: estaba, estabas, estaba, estábamos, estabais, estaban
Future: estaré, estarás, estará, estaremos, estaréis, estarán
Conditional: estaría, estarías, estaría, estaríamos, estaríais, estarían', 'Present: esté, estés, esté, estemos, estéis, estén
Imperfect: estuviera, estuvieras, estuviera, estuviéramos, estuvierais, estuvieran', 'Affirmative: está, esté, estemos, estad, estén
Negative: no estés, no esté, no estemos, no estéis, no estén', 'Infinitive: estar
Gerund: estando
Past participle: estado', 'Present perfect: he/has/ha/hemos/habéis/han estado
Pluperfect: había/habías/había/habíamos/habíais/habían estado
Future perfect: habré/habrás/habrá/habremos/habréis/habrán estado
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían estado
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan estado
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran estado'),
(6, 'tener', 'to have', 'Present: tengo, tienes, tiene, tenemos, tenéis, tienen
Preterite: tuve, tuviste, tuvo, tuvimos, tuvisteis, tuvieron
Imperfect: tenía, tenías, tenía, teníamos, teníais, tenían
Future: tendré, tendrás, tendrá, tendremos, tendréis, tendrán
Conditional: tendría, tendrías, tendría, tendríamos, tendríais, tendrían', 'Present: tenga, tengas, tenga, tengamos, tengáis, tengan
Imperfect: tuviera, tuvieras, tuviera, tuviéramos, tuvierais, tuvieran', 'Affirmative: ten, tenga, tengamos, tened, tengan
Negative: no tengas, no tenga, no tengamos, no tengáis, no tengan', 'Infinitive: tener
Gerund: teniendo
Past participle: tenido', 'Present perfect: he/has/ha/hemos/habéis/han tenido
Pluperfect: había/habías/había/habíamos/habíais/habían tenido
Future perfect: habré/habrás/habrá/habremos/habréis/habrán tenido
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían tenido
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan tenido
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran tenido'),
(7, 'hacer', 'to do', 'Present: hago, haces, hace, hacemos, hacéis, hacen
Preterite: hice, hiciste, hizo, hicimos, hicisteis, hicieron
Imperfect: hacía, hacías, hacía, hacíamos, hacíais, hacían
Future: haré, harás, hará, haremos, haréis, harán
Conditional: haría, harías, haría, haríamos, haríais, harían', 'Present: haga, hagas, haga, hagamos, hagáis, hagan
Imperfect: hiciera, hicieras, hiciera, hiciéramos, hicierais, hicieran', 'Affirmative: haz, haga, hagamos, haced, hagan
Negative: no hagas, no haga, no hagamos, no hagáis, no hagan', 'Infinitive: hacer
Gerund: haciendo
Past participle: hecho', 'Present perfect: he/has/ha/hemos/habéis/han hecho
Pluperfect: había/habías/había/habíamos/habíais/habían hecho
Future perfect: habré/habrás/habrá/habremos/habréis/habrán hecho
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían hecho
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan hecho
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran hecho'),
(8, 'ir', 'to go', 'Present: voy, vas, va, vamos, vais, van
Preterite: fui, fuiste, fue, fuimos, fuisteis, fueron
Imperfect: iba, ibas, iba, íbamos, ibais, iban
Future: iré, irás, irá, iremos, iréis, irán
Conditional: iría, irías, iría, iríamos, iríais, irían', 'Present: vaya, vayas, vaya, vayamos, vayáis, vayan
Imperfect: fuera, fueras, fuera, fuéramos, fuerais, fueran', 'Affirmative: ve, vaya, vamos, id, vayan
Negative: no vayas, no vaya, no vayamos, no vayáis, no vayan', 'Infinitive: ir
Gerund: yendo
Past participle: ido', 'Present perfect: he/has/ha/hemos/habéis/han ido
Pluperfect: había/habías/había/habíamos/habíais/habían ido
Future perfect: habré/habrás/habrá/habremos/habréis/habrán ido
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían ido
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan ido
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran ido'),
(9, 'poder', 'to be able', 'Present: puedo, puedes, puede, podemos, podéis, pueden
Preterite: pude, pudiste, pudo, pudimos, pudisteis, pudieron
Imperfect: podía, podías, podía, podíamos, podíais, podían
Future: podré, podrás, podrá, podremos, podréis, podrán
Conditional: podría, podrías, podría, podríamos, podríais, podrían', 'Present: pueda, puedas, pueda, podamos, podáis, puedan
Imperfect: pudiera, pudieras, pudiera, pudiéramos, pudierais, pudieran', 'Affirmative: puede, pueda, podamos, poded, puedan
Negative: no puedas, no pueda, no podamos, no podáis, no puedan', 'Infinitive: poder
Gerund: pudiendo
Past participle: podido', 'Present perfect: he/has/ha/hemos/habéis/han podido
Pluperfect: había/habías/había/habíamos/habíais/habían podido
Future perfect: habré/habrás/habrá/habremos/habréis/habrán podido
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían podido
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan podido
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran podido'),
(10, 'decir', 'to say', 'Present: digo, dices, dice, decimos, decís, dicen
Preterite: dije, dijiste, dijo, dijimos, dijisteis, dijeron
Imperfect: decía, decías, decía, decíamos, decíais, decían
Future: diré, dirás, dirá, diremos, diréis, dirán
Conditional: diría, dirías, diría, diríamos, diríais, dirían', 'Present: diga, digas, diga, digamos, digáis, digan
Imperfect: dijera, dijeras, dijera, dijéramos, dijerais, dijeran', 'Affirmative: di, diga, digamos, decid, digan
Negative: no digas, no diga, no digamos, no digáis, no digan', 'Infinitive: decir
Gerund: diciendo
Past participle: dicho', 'Present perfect: he/has/ha/hemos/habéis/han dicho
Pluperfect: había/habías/había/habíamos/habíais/habían dicho
Future perfect: habré/habrás/habrá/habremos/habréis/habrán dicho
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían dicho
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan dicho
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran dicho'),
(11, 'ver', 'to see', 'Present: veo, ves, ve, vemos, veis, ven
Preterite: vi, viste, vio, vimos, visteis, vieron
Imperfect: veía, veías, veía, veíamos, veíais, veían
Future: veré, verás, verá, veremos, veréis, verán
Conditional: vería, verías, vería, veríamos, veríais, verían', 'Present: vea, veas, vea, veamos, veáis, vean
Imperfect: viera, vieras, viera, viéramos, vierais, vieran', 'Affirmative: ve, vea, veamos, ved, vean
Negative: no veas, no vea, no veamos, no veáis, no vean', 'Infinitive: ver
Gerund: viendo
Past participle: visto', 'Present perfect: he/has/ha/hemos/habéis/han visto
Pluperfect: había/habías/había/habíamos/habíais/habían visto
Future perfect: habré/habrás/habrá/habremos/habréis/habrán visto
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían visto
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan visto
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran visto'),
(12, 'dar', 'to give', 'Present: doy, das, da, damos, dais, dan
Preterite: di, diste, dio, dimos, disteis, dieron
Imperfect: daba, dabas, daba, dábamos, dabais, daban
Future: daré, darás, dará, daremos, daréis, darán
Conditional: daría, darías, daría, daríamos, daríais, darían', 'Present: dé, des, dé, demos, deis, den
Imperfect: diera, dieras, diera, diéramos, dierais, dieran', 'Affirmative: da, dé, demos, dad, den
Negative: no des, no dé, no demos, no deis, no den', 'Infinitive: dar
Gerund: dando
Past participle: dado', 'Present perfect: he/has/ha/hemos/habéis/han dado
Pluperfect: había/habías/había/habíamos/habíais/habían dado
Future perfect: habré/habrás/habrá/habremos/habréis/habrán dado
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían dado
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan dado
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran dado'),
(13, 'saber', 'to know', 'Present: sé, sabes, sabe, sabemos, sabéis, saben
Preterite: supe, supiste, supo, supimos, supisteis, supieron
Imperfect: sabía, sabías, sabía, sabíamos, sabíais, sabían
Future: sabré, sabrás, sabrá, sabremos, sabréis, sabrán
Conditional: sabría, sabrías, sabría, sabríamos, sabríais, sabrían', 'Present: sepa, sepas, sepa, sepamos, sepáis, sepan
Imperfect: supiera, supieras, supiera, supiéramos, supierais, supieran', 'Affirmative: sabe, sepa, sepamos, sabed, sepan
Negative: no sepas, no sepa, no sepamos, no sepáis, no sepan', 'Infinitive: saber
Gerund: sabiendo
Past participle: sabido', 'Present perfect: he/has/ha/hemos/habéis/han sabido
Pluperfect: había/habías/había/habíamos/habíais/habían sabido
Future perfect: habré/habrás/habrá/habremos/habréis/habrán sabido
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían sabido
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan sabido
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran sabido'),
(14, 'querer', 'to want', 'Present: quiero, quieres, quiere, queremos, queréis, quieren
Preterite: quise, quisiste, quiso, quisimos, quisisteis, quisieron
Imperfect: quería, querías, quería, queríamos, queríais, querían
Future: querré, querrás, querrá, querremos, querréis, querrán
Conditional: querría, querrías, querría, querríamos, querríais, querrían', 'Present: quiera, quieras, quiera, queramos, queráis, quieran
Imperfect: quisiera, quisieras, quisiera, quisiéramos, quisierais, quisieran', 'Affirmative: quiere, quiera, queramos, quered, quieran
Negative: no quieras, no quiera, no queramos, no queráis, no quieran', 'Infinitive: querer
Gerund: queriendo
Past participle: querido', 'Present perfect: he/has/ha/hemos/habéis/han querido
Pluperfect: había/habías/había/habíamos/habíais/habían querido
Future perfect: habré/habrás/habrá/habremos/habréis/habrán querido
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían querido
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan querido
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran querido'),
(15, 'llegar', 'to arrive', 'Present: llego, llegas, llega, llegamos, llegáis, llegan
Preterite: llegué, llegaste, llegó, llegamos, llegasteis, llegaron
Imperfect: llegaba, llegabas, llegaba, llegábamos, llegabais, llegaban
Future: llegaré, llegarás, llegará, llegaremos, llegaréis, llegarán
Conditional: llegaría, llegarías, llegaría, llegaríamos, llegaríais, llegarían', 'Present: llegue, llegues, llegue, lleguemos, lleguéis, lleguen
Imperfect: llegara, llegaras, llegara, llegáramos, llegarais, llegaran', 'Affirmative: llega, llegue, lleguemos, llegad, lleguen
Negative: no llegues, no llegue, no lleguemos, no lleguéis, no lleguen', 'Infinitive: llegar
Gerund: llegando
Past participle: llegado', 'Present perfect: he/has/ha/hemos/habéis/han llegado
Pluperfect: había/habías/había/habíamos/habíais/habían llegado
Future perfect: habré/habrás/habrá/habremos/habréis/habrán llegado
Conditional perfect: habría/habrías/habría/habríamos/habríais/habrían llegado
Perfect subjunctive: haya/hayas/haya/hayamos/hayáis/hayan llegado
Pluperfect subjunctive: hubiera/hubieras/hubiera/hubiéramos/hubierais/hubieran llegado');
